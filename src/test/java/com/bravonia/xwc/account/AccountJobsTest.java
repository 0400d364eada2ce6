/*
 * Drives the account page's screens under Robolectric against TestServer, then reads the server's
 * state back to check what each screen saved. Each test opens MainActivity on its account fragment
 * and clicks a row. It follows the newly started intent into the next activity, works that form,
 * and queries endpoints such as buyer/list. The helpers share one mutable field, request, which
 * holds the intent behind the activity last opened; pick needs it to send a picker's result back
 * to its caller. Validation is checked by pressing save on an incomplete form and comparing the
 * latest toast.
 */
package com.bravonia.xwc.account;

import static com.bravonia.xwc.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.BindBuyerDetailActivity;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.model.UserModel;
import com.bravonia.xwc.utils.CommonUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account page's jobs: buyer accounts on each platform, ID card, bank card, QQ, password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Login query appended by server() to every server read, so reads are made as user 10001, the
     * account setUp logs in.
     */
    private static final String BUYER1 = "userid=10001&pwd=14e1b600b1fd579f47433b88e8d85291";
    /**
     * Image bytes written to a file whenever a test answers an image picker or fills the picture
     * directory.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the row counts waited for below (two accounts on plat 1, one
        // on plat 2) are what each test starts from.
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void bindTaobaoAccount() throws Exception {
        Activity list = fromAccount(R.id.goBindTbActivity);
        // Waiting for the two rows confirms the list loaded; the wait for three at the end
        // confirms the new account arrived after the list reloaded.
        waitRows(list, 2);
        click(list, R.id.btn_add);
        Activity bind = follow();
        fill(bind, "tb_newbuyer", "李雷", "13912345678", "文一路2号");
        // Clicks rows 1, 0, 0 of the place list in turn, which the assert below ties to province,
        // city and county.
        place(bind, R.id.et_city, 1, 0, 0);
        assertEquals("广东省广州市天河区", text(bind, R.id.et_city));
        // Sex row 1 shows as the female label and is stored on the server as sex 2.
        pick(bind, R.id.et_sexy, a -> row(a, R.id.lv_items, 1));
        // DatePicker months count from zero, so month 5, day 15 is saved as 1995-06-15.
        pick(bind, R.id.et_age, a -> birth(a, 1995, 5, 15));
        // Credit row 2 shows as level 3 and is stored as tblevel 3, one more than the row index.
        pick(bind, R.id.et_credit, a -> row(a, R.id.lv_items, 2));
        assertEquals("女", text(bind, R.id.et_sexy));
        assertEquals("3心", text(bind, R.id.et_credit));
        saveWithShots(bind);

        JSONObject b = buyerNamed(1, "tb_newbuyer");
        assertEquals("审核中", b.getString("statusString"));
        // Worked values: sex row 1 gives 2, credit row 2 gives 3, picker month 5 gives 06, and
        // county comes from the third place pick.
        assertEquals("2 3 1995-06-15 天河区 李雷", b.getString("sex") + " " + b.getString("tblevel") + " "
                + b.getString("birthday") + " " + b.getString("county") + " " + b.getString("receivename"));
        // Both uploaded screenshots come back as one comma-joined audit_img value, so there must
        // be exactly two parts.
        String[] shots = b.getString("audit_img").split(",");
        assertEquals(2, shots.length);
        TestUtil.waitShown(shots[0]);
        TestUtil.waitShown(shots[1]);
        waitRows(list, 3);
    }

    @Test
    public void bindFormKeepsItsChoicesWhenRecreated() throws Exception {
        click(fromAccount(R.id.goBindTbActivity), R.id.btn_add);
        // The form is built from the add button's intent with buildActivity rather than follow, so
        // the test keeps the controller whose recreate() replaces the activity.
        ActivityController<BindBuyerDetailActivity> form = Robolectric.buildActivity(BindBuyerDetailActivity.class, lastStarted()).setup();
        pick(form.get(), R.id.et_sexy, a -> row(a, R.id.lv_items, 1));
        pick(form.get(), R.id.et_age, a -> birth(a, 1995, 5, 15));
        pick(form.get(), R.id.et_credit, a -> row(a, R.id.lv_items, 2));
        // recreate() hands back a new instance, and every later step uses it; the three choices
        // made on the old instance must show here.
        Activity bind = form.recreate().get();
        assertEquals("女", text(bind, R.id.et_sexy));
        fill(bind, "tb_turned", "李雷", "13912345678", "文一路2号");
        place(bind, R.id.et_city, 1, 0, 0);
        saveWithShots(bind);
        JSONObject b = buyerNamed(1, "tb_turned");
        // Values are the same as in bindTaobaoAccount, which proves the restored choices still
        // encode as sex 2, level 3 and June.
        assertEquals("2 3 1995-06-15", b.getString("sex") + " " + b.getString("tblevel") + " " + b.getString("birthday"));
    }

    @Test
    public void cancelAReview() throws Exception {
        // Plat 2 has one account under review, and its detail screen turns the save button into a
        // cancel button.
        Activity list = fromAccount(R.id.goBindMlsActivity);
        waitRows(list, 1);
        row(list, R.id.lv_buyer, 0);
        Activity bind = follow();
        assertEquals("取消审核", text(bind, R.id.btn_save));
        click(bind, R.id.btn_save);
        // Cancelling goes through a confirmation dialog; without confirm() the screen never
        // finishes.
        confirm();
        TestUtil.waitFor(bind::isFinishing);
        assertEquals("未通过", buyerNamed(2, "mls_buyer1").getString("statusString"));
    }

    @Test
    public void completeTheExtraInformation() throws Exception {
        Activity list = fromAccount(R.id.goBindTbActivity);
        waitRows(list, 2);
        // Row 1 on plat 1 is tb_buyer1b, whose extra information has not been sent yet.
        row(list, R.id.lv_buyer, 1);
        Activity extra = follow();
        expect(extra, "请填写性别");
        pick(extra, R.id.layout_sexy, a -> row(a, R.id.lv_items, 0));
        pick(extra, R.id.layout_age, a -> birth(a, 1990, 0, 2));
        // Worked values: sex row 0 is stored as 1, credit row 4 as tblevel 5, and picker month 0
        // as January, giving 1990-01-02.
        pick(extra, R.id.layout_credit, a -> row(a, R.id.lv_items, 4));
        // Once the three pickers are filled, save is still refused until the screenshot is
        // uploaded.
        expect(extra, "请上传信誉等级花呗截图");
        shot(extra, R.id.img1, "img1Url");
        click(extra, R.id.btn_save);
        TestUtil.waitFor(extra::isFinishing);

        JSONObject b = buyerNamed(1, "tb_buyer1b");
        // A level_status of 1 marks the extra information as sent; the values follow the picks
        // traced above.
        assertEquals("1 1 5 1990-01-02", b.getString("level_status") + " " + b.getString("sex") + " "
                + b.getString("tblevel") + " " + b.getString("birthday"));
        TestUtil.waitShown(b.getString("hb_img"));
    }

    @Test
    public void reopenAndCancelThePendingExtraInformation() throws Exception {
        // start() returns the server's base URL, so the image URL points at a file served by it.
        String img = TestServer.start() + "files/repair.png";
        // The repair is posted straight to the server, so the screen opens showing a pending
        // submission rather than an empty form.
        TestServer.post("buyer/repair", BUYER1 + "&id=2&sex=1&birth=1990-01-02&tblevel=5&img=" + img);
        Activity list = fromAccount(R.id.goBindTbActivity);
        waitRows(list, 2);
        row(list, R.id.lv_buyer, 1);
        Activity extra = follow();
        // In pending mode the screen shows the sent level and image URL, and save becomes a cancel
        // button.
        assertEquals("取消审核 5心 " + img, text(extra, R.id.btn_save) + " " + text(extra, R.id.tv_credit)
                + " " + field(extra, "img1Url"));
        click(extra, R.id.btn_save);
        confirm();
        TestUtil.waitFor(extra::isFinishing);
        JSONObject b = buyerNamed(1, "tb_buyer1b");
        // Cancelling the pending submission puts both status fields back to 0.
        assertEquals("0 0", b.getString("level_status") + " " + b.getString("hb_status"));
    }

    @Test
    public void sendTheHuabeiScreenshot() throws Exception {
        // The approved account's Huabei shot goes back to "not sent".
        TestServer.post("buyer/hb", BUYER1 + "&id=1&hb_img=x");
        TestServer.post("buyer/hb/cancel", BUYER1 + "&id=1");
        Activity read = readFirstTaobaoAccount();
        click(read, R.id.rl_hb);
        Activity hb = follow();
        expect(hb, "请上传信誉等级与花呗信息截图");
        shot(hb, R.id.img1, "img1Url");
        click(hb, R.id.btn_save);
        TestUtil.waitFor(hb::isFinishing);
        // Saving the screenshot also closes the detail screen it was opened from.
        assertTrue(read.isFinishing());

        JSONObject b = buyerNamed(1, "tb_buyer1");
        assertEquals(1, b.getIntValue("hb_status"));
        TestUtil.waitShown(b.getString("hb_img"));
    }

    @Test
    public void readAnApprovedAccount() throws Exception {
        Activity read = readFirstTaobaoAccount();
        // The detail texts are joined with spaces and compared as one string, so a mismatch shows
        // every field at once.
        assertEquals("tb_buyer1 已通过 男 3心 审核通过 13800000001 浙江省杭州市西湖区文三路1号",
                String.join(" ", text(read, R.id.tv_buyer_name), text(read, R.id.tv_buyer_status),
                        text(read, R.id.tv_sexy), text(read, R.id.tv_credit), text(read, R.id.tv_status_hb),
                        text(read, R.id.tv_mobile), text(read, R.id.tv_address)));
        click(read, R.id.img1);
        // Tapping the first image opens a viewer that receives all three of this account's image
        // URLs in the urls extra.
        assertEquals(3, lastStarted().getStringArrayExtra("urls").length);
    }

    /**
     * The suppression covers the cast of the list's buyers field in the wait below.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void changeTheAddressThenRevoke() throws Exception {
        Activity list = fromAccount(R.id.goBindTbActivity);
        waitRows(list, 2);
        row(list, R.id.lv_buyer, 0);
        Activity read = follow();
        click(read, R.id.btn_change_address);
        // Asking to change the address first shows a confirmation dialog, and the change screen
        // opens only after it.
        confirm();
        Activity change = follow();
        place(change, R.id.et_city, 2, 1, 0);
        // An empty detail address must be refused with its toast before the real address is saved.
        save(change, R.id.et_detail_address, "", "详细地址不能为空", "人民路8号");
        JSONObject b = buyerNamed(1, "tb_buyer1");
        // A recaddr_status of 1 marks a pending change; the new address is kept under newaddr,
        // apart from the current one.
        assertEquals(1, b.getIntValue("recaddr_status"));
        assertEquals("苏州市姑苏区人民路8号", b.getJSONObject("newaddr").getString("city")
                + b.getJSONObject("newaddr").getString("county") + b.getJSONObject("newaddr").getString("address"));

        // The list reloaded on event_binding_change, so the details now offer to revoke.
        TestUtil.waitFor(() -> ((List<BuyerData>) field(list, "buyers")).get(0).getRecaddr_status() == 1);
        // Clicking before the reload would open details built from the old row, which do not yet
        // offer the revoke label.
        row(list, R.id.lv_buyer, 0);
        Activity read2 = follow();
        assertEquals("撤销信息修改", text(read2, R.id.btn_change_address));
        click(read2, R.id.btn_change_address);
        Activity revoke = follow();
        click(revoke, R.id.btn_save);
        TestUtil.waitFor(revoke::isFinishing);
        // Saving on the revoke screen withdraws the pending change and brings recaddr_status back
        // to 0.
        assertEquals(0, buyerNamed(1, "tb_buyer1").getIntValue("recaddr_status"));
    }

    @Test
    public void bindTheIdCard() throws Exception {
        // Switches to buyer2, which starts unverified; the check at the end reads user 10002 to
        // match.
        TestUtil.login("buyer2", "123456");
        Activity card = fromAccount(R.id.goIdCardActivity);
        assertEquals("认证状态：未认证", text(card, R.id.tv_status));
        expect(card, "真实姓名不能为空");
        type(card, R.id.et_cname, "韩梅梅");
        expect(card, "请上传身份证照片");

        // The in-app chooser lists this public pictures folder, so the file must exist before the
        // chooser opens and show as row 0.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "idcard.png").toPath(), PNG);
        // The upload token must be fetched before the picture is tapped, as in shot().
        TestUtil.waitFor(() -> field(card, "isGetToken").equals(true));
        click(card, R.id.iv_idcard);
        Activity chooser = follow();
        row(chooser, R.id.gv_image_chooser, 0);
        click(chooser, R.id.btn_image_chooser_ok);
        // picUrl is set only after the upload completes; saving earlier would be refused again
        // with the photo toast.
        TestUtil.waitFor(() -> !TextUtils.isEmpty((String) field(card, "picUrl")));
        click(card, R.id.btn_save);
        TestUtil.waitFor(card::isFinishing);

        JSONObject auth = JSON.parseObject(TestServer.get("user/auth?userid=10002&pwd=14e1b600b1fd579f47433b88e8d85291"));
        // An istatus of 1 records a submitted verification with the typed name.
        assertEquals("1 韩梅梅", auth.getString("istatus") + " " + auth.getString("cname"));
        TestUtil.waitShown(auth.getString("idcardpic"));
    }

    @Test
    public void changeTheBankCard() throws Exception {
        Activity bank = fromAccount(R.id.goBindCardActivity);
        // The bank screen opens already filled with the card number the server holds.
        assertEquals("6222020200112233445", text(bank, R.id.et_bindaccount));
        // An empty branch is refused, then the new branch name is saved and read back from the
        // account endpoint.
        save(bank, R.id.et_branchname, "", "开户支行不能为空", "杭州滨江支行");
        assertEquals("杭州滨江支行", server("account").getJSONObject("bank").getString("branchname"));
    }

    @Test
    public void changeTheQQNumber() throws Exception {
        Activity qq = fromAccount(R.id.qqNumButton);
        assertEquals("12345678", text(qq, R.id.et_qq));
        // A single space is refused like an empty field.
        save(qq, R.id.et_qq, " ", "QQ号不能为空", "87654321");
        assertEquals("87654321", server("user/info").getJSONObject("user").getString("qq"));
    }

    @Test
    public void changeThePassword() throws Exception {
        Activity pwd = fromAccount(R.id.goChangePwdActivity);
        // With every field empty, the old password is the first one checked.
        expect(pwd, "原密码不能为空");
        type(pwd, R.id.et_oldpwd, "wrong1");
        type(pwd, R.id.et_newpwd, "abc123");
        type(pwd, R.id.et_confirmpwd, "abc124");
        // A mismatched confirmation is caught before any request is made.
        expect(pwd, "两次输入的新密码不一致");
        type(pwd, R.id.et_confirmpwd, "abc123");
        click(pwd, R.id.btn_save);
        // A wrong old password passes the local checks and is refused by the server's answer,
        // shown as a toast.
        TestUtil.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pwd, R.id.et_oldpwd, "123456");
        click(pwd, R.id.btn_save);
        TestUtil.waitFor(pwd::isFinishing);
        // After the change the app's stored password holds the new plain value.
        assertEquals("abc123", XwcApplication.getInstance().getAccountData("key_password"));
        // The server checks logins against the password hashed twice with md5; status 1 proves the
        // new password works.
        assertEquals("1", JSON.parseObject(TestServer.post("login", "username=buyer1&pwd="
                + CommonUtils.md5(CommonUtils.md5("abc123")))).getString("status"));
    }

    @Test
    public void bindFormChecksItsInput() throws Exception {
        Activity list = fromAccount(R.id.goBindTbActivity);
        click(list, R.id.btn_add);
        Activity bind = follow();
        // The notes link opens a web page with a title and an https URL.
        click(bind, R.id.tv_total_note);
        Intent rules = lastStarted();
        assertEquals("注意事项", rules.getStringExtra("title"));
        assertTrue(rules.getStringExtra("url").startsWith("https://"));
        expect(bind, "账号不能为空");
        // An account name containing an emoji is refused by the format check.
        fill(bind, "淘宝\uD83D\uDE00", "李雷", "12345", "文一路2号");
        expect(bind, "请填写正确的淘宝账号");
        fill(bind, "tb_check", "李雷", "12345", "文一路2号");
        expect(bind, "请填写正确的手机号码");
        // A phone number passes the first account check; only after the place is chosen is it
        // refused as a phone or email name.
        fill(bind, "13912345678", "李雷", "13912345678", "文一路2号");
        place(bind, R.id.et_city, 0, 0, 0);
        expect(bind, "请输入正确的淘宝用户名（非手机号码、非邮箱地址）");
        type(bind, R.id.et_buyerid, "tb@mail.com");
        expect(bind, "请输入正确的淘宝用户名（非手机号码、非邮箱地址）");
        // After a valid name, the remaining checks run in order: sex, age, credit, then the
        // screenshot.
        type(bind, R.id.et_buyerid, "tb_check");
        expect(bind, "请填写性别");
        pick(bind, R.id.et_sexy, a -> row(a, R.id.lv_items, 0));
        expect(bind, "请填写年龄");
        pick(bind, R.id.et_age, a -> birth(a, 1999, 1, 1));
        expect(bind, "请填写信誉等级");
        pick(bind, R.id.et_credit, a -> row(a, R.id.lv_items, 0));
        expect(bind, "请先上传截图");

        // A refused Mogujie account with its screenshot, sent again unchanged.
        TestServer.post("buyer/update", BUYER1 + "&id=5&plat=4&tbuser=mgj_buyer1&cname=张三&province=浙江省"
                + "&city=杭州市&county=西湖区&address=文三路1号&tel=13800000001&imgs=" + TestServer.start() + "files/ad.gif");
        // Cancelling after the update leaves a refused account whose screenshot is unchanged;
        // saving it again without changes is refused as a duplicate.
        TestServer.post("buyer/cancel", BUYER1 + "&id=5");
        Activity mgj = fromAccount(R.id.goBindMGJActivity);
        waitRows(mgj, 1);
        row(mgj, R.id.lv_buyer, 0);
        expect(follow(), "请勿重复提交");
    }

    // ---- helpers ----

    private Activity fromAccount(int rowId) {
        // The goAccFrag extra opens the account fragment; the level layout becoming clickable is
        // taken as the sign that the page's user data loaded.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("goAccFrag", true)).setup().get();
        TestUtil.waitFor(() -> main.findViewById(R.id.levelLayout) != null
                && main.findViewById(R.id.levelLayout).isClickable());
        // The bank row is clicked only after the page's userModel holds bank data, so the bank
        // screen gets it.
        if (rowId == R.id.goBindCardActivity) {
            Object page = main.getFragmentManager().findFragmentById(R.id.contentFrame);
            TestUtil.waitFor(() -> ((UserModel) field(page, "userModel")).getBankData() != null);
        }
        // Clears the queue of started activities, so follow() below opens only what the row click
        // starts.
        lastStarted();
        click(main, rowId);
        return follow();
    }

    private Activity readFirstTaobaoAccount() throws Exception {
        Activity list = fromAccount(R.id.goBindTbActivity);
        waitRows(list, 2);
        row(list, R.id.lv_buyer, 0);
        return follow();
    }

    /**
     * Drains the queue and keeps the last intent; the ones before it are thrown away, and the
     * result is null when nothing was started.
     */
    private static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /**
     * Intent behind the activity that follow() last opened; pick() relies on it right after
     * following.
     */
    private Intent request;

    private Activity follow() {
        request = lastStarted();
        return TestUtil.start(request);
    }

    /** Clicks the view, works the picker it opens for a result, and hands that result back. */
    private void pick(Activity from, int viewId, Consumer<Activity> work) {
        click(from, viewId);
        Activity picker = follow();
        // The picker's own request is kept so the result is paired with the right request.
        Intent sent = request;
        work.accept(picker);
        // The choice must finish the picker itself; otherwise there would be no result to pass
        // back.
        assertTrue(picker.isFinishing());
        // Activities built separately are not linked, so the picker's result code and intent are
        // delivered to the caller by hand.
        shadowOf(from).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void place(Activity from, int viewId, int... rows) {
        // No result is passed back here; the helper waits until the field's text differs from the
        // text read after the picks.
        click(from, viewId);
        Activity picker = follow();
        for (int r : rows) {
            row(picker, R.id.lv_place, r);
        }
        String shown = text(from, viewId);
        TestUtil.waitFor(() -> !text(from, viewId).equals(shown));
    }

    /** Answers the system image picker with a file, then waits for the upload to the server. */
    /** Uploads both screenshots and saves the bind form. */
    private void saveWithShots(Activity bind) throws Exception {
        // Both screenshots must be uploaded before save is accepted.
        shot(bind, R.id.img1, "img1Url");
        shot(bind, R.id.img2, "img2Url");
        click(bind, R.id.btn_save);
        // Saving the bind form asks for confirmation, and it finishes only after that.
        confirm();
        TestUtil.waitFor(bind::isFinishing);
    }

    private void shot(Activity from, int viewId, String urlField) throws Exception {
        // Tapping before the upload token arrives would start no upload, so the wait comes first.
        TestUtil.waitFor(() -> field(from, "isGetToken").equals(true));
        click(from, viewId);
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), PNG);
        // Answers the picker intent started by the tap with a temporary file holding PNG, as a
        // camera or gallery would.
        shadowOf(from).receiveResult(lastStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The named field gets its URL once the upload finishes.
        TestUtil.waitFor(() -> field(from, urlField) != null);
    }

    private static void birth(Activity picker, int year, int month, int day) {
        ((DatePicker) picker.findViewById(R.id.dp_birth)).updateDate(year, month, day);
        click(picker, R.id.btn_confirm);
    }

    /**
     * Types only the four text fields; the place and the pickers are set by their own helpers.
     */
    private static void fill(Activity bind, String account, String person, String mobile, String address) {
        type(bind, R.id.et_buyerid, account);
        type(bind, R.id.et_person, person);
        type(bind, R.id.et_mobile, mobile);
        type(bind, R.id.et_detail_address, address);
    }

    /** Saves the form with the field refused (the toast says why), then with the field accepted. */
    private static void save(Activity form, int fieldId, String refused, String toast, String accepted) {
        // The refused value is typed and saved first, so the toast proves the check; then the
        // accepted value is saved and the form must finish.
        type(form, fieldId, refused);
        expect(form, toast);
        type(form, fieldId, accepted);
        click(form, R.id.btn_save);
        TestUtil.waitFor(form::isFinishing);
    }

    /**
     * Presses save and checks the latest toast; the form stays open, so calls can be chained with
     * the next fix.
     */
    private static void expect(Activity a, String toast) {
        click(a, R.id.btn_save);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void confirm() {
        // Dialogs use a custom layout, so the confirm view btn_enter is clicked directly rather
        // than a standard dialog button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_enter).performClick();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void row(Activity a, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        // No row view is passed, and the position also serves as the row id.
        list.performItemClick(null, position, position);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void waitRows(Activity list, int count) {
        TestUtil.waitFor(() -> ((ListView) list.findViewById(R.id.lv_buyer)).getAdapter().getCount() == count);
    }

    /**
     * Reads a private field by reflection on the object's exact class only, not its superclasses;
     * a missing field fails the test as an AssertionError.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject server(String path) {
        // Adds the login query after "?", or after "&" when the path already carries a query.
        return JSON.parseObject(TestServer.get(path + (path.contains("?") ? "&" : "?") + BUYER1));
    }

    private static JSONObject buyerNamed(int plat, String name) {
        // Returns the first account on the platform whose tbuser matches, and fails the test when
        // none does.
        for (Object b : server("buyer/list?plat=" + plat).getJSONArray("list")) {
            if (name.equals(((JSONObject) b).getString("tbuser"))) {
                return (JSONObject) b;
            }
        }
        throw new AssertionError("no buyer account " + name);
    }
}
