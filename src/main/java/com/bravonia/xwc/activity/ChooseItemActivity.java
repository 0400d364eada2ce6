/*
 * Builds a plain list from the "list" string array and waits for one tap. The caller starts it for
 * a result and receives both the text and the index of the chosen row.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.bravonia.xwc.R;

/** Picks one entry of "list"; answers RESULT_OK with "itemString" and its 0-based "position". */
public class ChooseItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Kept so a tapped position can be mapped back to its string. The adapter is built from this
     * same array, in the same order.
     */
    private String[] items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_item);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        // The chat button is hidden on this screen, so only back is wired here.
        mChatButton.setVisibility(View.GONE);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        // Whatever the caller passes as "title" becomes the heading. A missing extra leaves the
        // button text null.
        mTitleButton.setText(getIntent().getStringExtra("title"));

        items = getIntent().getStringArrayExtra("list");
        ListView listView = (ListView) findViewById(R.id.lv_items);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        // Because the adapter is built from this array, position indexes it directly. Example:
        // tapping the third row returns items[2] and position 2.
        data.putExtra("itemString", items[position]);
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        // Finishing right after setResult hands the choice back and closes the picker on the first
        // tap.
        finish();
    }
}
