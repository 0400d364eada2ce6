/*
 * Walks through three levels of PLACES in one list, using province and city as the step state.
 * onCreate shows the province names, and each tap in onItemClick fills the next field and shows
 * the next level. The third tap broadcasts the chosen names and closes the screen.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city and county one list after another, then broadcasts
 * com.bravonia.xwc.place_received with the three names.
 */
public class SelectPlaceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    // province/city:county,county/city:county,...
    private static final String[] PLACES = {
            "浙江省/杭州市:西湖区,上城区,滨江区/宁波市:海曙区,江北区,鄞州区",
            "广东省/广州市:天河区,越秀区,海珠区/深圳市:南山区,福田区,宝安区",
            "江苏省/南京市:玄武区,鼓楼区/苏州市:姑苏区,吴中区",
            "北京市/北京市:朝阳区,海淀区,东城区",
            "上海市/上海市:浦东新区,徐汇区,黄浦区",
    };

    private ArrayAdapter<String> adapter;
    /**
     * The chosen PLACES entry split on "/": index 0 is the province name, and each later index is
     * one "city:county,county" part.
     */
    private String[] province;
    /**
     * The chosen city part split on ":" and ",": index 0 is the city name, and the later indices
     * are its counties.
     */
    private String[] city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_place);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.GONE);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.lv_place);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        List<String> names = new ArrayList<String>();
        for (String p : PLACES) {
            // The province name is the part before the first "/".
            names.add(p.split("/")[0]);
        }
        show("选择省份", names);
    }

    private void show(String title, List<String> names) {
        mTitleButton.setText(title);
        adapter.clear();
        adapter.addAll(names);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> names = new ArrayList<String>();
        // The null fields tell which level a tap belongs to, so each tap moves one level forward.
        if (province == null) {
            province = PLACES[position].split("/");
            for (int i = 1; i < province.length; i++) {
                names.add(province[i].split(":")[0]);
            }
            show("选择城市", names);
        } else if (city == null) {
            // position + 1 skips the province name at index 0. For example, tapping the province
            // at 0 and then the city at 1 gives "宁波市:海曙区,江北区,鄞州区", which splits into the city name
            // followed by three counties.
            city = province[position + 1].split("[:,]");
            for (int i = 1; i < city.length; i++) {
                names.add(city[i]);
            }
            show("选择区县", names);
        } else {
            Intent intent = new Intent("com.bravonia.xwc.place_received");
            intent.putExtra("province", province[0]);
            intent.putExtra("city", city[0]);
            // The same +1 offset skips the city name, so tapping the county at 2 in the example
            // above sends city[3], "鄞州区".
            intent.putExtra("county", city[position + 1]);
            sendBroadcast(intent);
            finish();
        }
    }
}
