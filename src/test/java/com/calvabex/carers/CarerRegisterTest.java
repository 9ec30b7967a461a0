/*
 * Robolectric tests walk the carer registration form against the test server. They cover choosing
 * and cropping an avatar, filling the text fields, picking area and hospital-department through
 * picker dialogs, and submitting. Tests call form, then avatar, then fillForm, because the form
 * rejects a missing avatar before checking anything else. A successful submit is verified by the
 * success screen and by the stored nursing_workers_regs record. The other tests pin the order of
 * the client-side checks and a refusal that comes from the server.
 */
package com.calvabex.carers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.diqu.AreaPickerView;
import com.calvabex.activity.keshi.KeShiAreaPickerView;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.RegisteredNurseActivity;
import com.calvabex.activity.wode.RegisteredNurseSuccessfullyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registering as a carer. */
public class CarerRegisterTest extends CarersCase {

    static RegisteredNurseActivity form() {
        // zhangsan is the member stored with uid 1, which the success test looks up.
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        return open(main, RegisteredNurseActivity.class);
    }

    /** Avatar: allow the permissions, 从相册选择, pick a picture, crop it (the cropped picture is uploaded). */
    static String avatar(RegisteredNurseActivity form) throws Exception {
        click(form.findViewById(R.id.add_iamge));
        // Robolectric does not answer permission requests itself. The test grants all three
        // permissions and calls onRequestPermissionsResult by hand with request code 1, after
        // checking that CAMERA was requested first.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        form.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once permission is granted, a choice dialog appears, and xiangce picks the album path.
        Dialog choose = shown(Dialog.class);
        click(choose.findViewById(R.id.xiangce));
        // The upload count is taken before the pick, so the later check proves the crop caused
        // exactly one new upload.
        int uploads = server.store.uploadCount();
        pickPicture(form, "avatar");

        // Nothing runs the crop in Robolectric. The test reads the crop intent's "output" Uri and
        // writes a 100×100 JPEG there itself, creating the parent folders first.
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(((Uri) crop.intent.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(90, 160, 200));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK for the crop makes the form upload the written file. waitForReply
        // then blocks until the loading dialog closes, before the upload count is compared.
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitForReply();
        assertEquals(uploads + 1, server.store.uploadCount());
        assertEquals(View.GONE, form.findViewById(R.id.toutiem).getVisibility());
        // 相册和裁剪也记在已启动的页面里
        while (shadowOf(form).getNextStartedActivity() != null) {
            idle();
        }
        // The file name is returned so the success test can match it against the stored avatar
        // URL.
        return cropped.getName();
    }

    static void fill(RegisteredNurseActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    /** The area picked level by level, 广州市第一人民医院-骨科, the text fields. */
    static void fillForm(RegisteredNurseActivity form, String age, String years, String... area) {
        fill(form, R.id.zhenshixingming, "张三");
        fill(form, R.id.zhenshishoujihao, "13812345678");
        // This is the ID number the form accepts. The validation test swaps in one with a
        // different last character, which is refused.
        fill(form, R.id.shengfenzhenghao, "11010519491231002X");
        fill(form, R.id.zhenshinianling, age);
        fill(form, R.id.textview_gongzuomianxian, years);
        click(form.findViewById(R.id.text_shouzaidiqu));
        AreaPickerView picker = shown(AreaPickerView.class);
        // Each name chosen goes one level deeper in the same picker. Passing only a province and a
        // city leaves the district unchosen, as the last test relies on.
        for (String name : area) {
            choose(picker, name);
        }
        click(form.findViewById(R.id.suozaiyiyuankeshi_layout));
        KeShiAreaPickerView department = shown(KeShiAreaPickerView.class);
        // Hospital and department are picked one after the other in the same department dialog.
        choose(department, "广州市第一人民医院");
        choose(department, "骨科");
        fill(form, R.id.edit_text_gerenjiajie, "从事护理工作五年");
        fill(form, R.id.edit_text_techang, "术后康复护理");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerAsACarerAndWaitForTheReview() throws Exception {
        RegisteredNurseActivity form = form();
        String cropped = avatar(form);
        fillForm(form, "35", "5", "广东", "广州", "天河区");
        assertEquals("广东-广州-天河区", text(form, R.id.text_shouzaidiqu));
        assertEquals("广州市第一人民医院-骨科", text(form, R.id.qingxuanzheyiyuankeshi));
        click(form.findViewById(R.id.nan));
        click(form.findViewById(R.id.juzhu_shi));
        click(form.findViewById(R.id.danbao_fou));
        click(form.findViewById(R.id.jiankangzheng_shi));
        screenshot(form, "carer_register");

        // 手机号少一位：提示后改正
        fill(form, R.id.zhenshishoujihao, "1381234567");
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("请输入正确的手机号", lastToast());
        fill(form, R.id.zhenshishoujihao, "13812345678");
        click(form.findViewById(R.id.text_tijiao));
        waitForReply();

        RegisteredNurseSuccessfullyActivity done = next(form, RegisteredNurseSuccessfullyActivity.class);
        assertEquals("提交成功，等待审核", text(done, R.id.nursing_workers_status_textView));
        // Right after submitting, the record for uid 1 has status 0, which matches the "waiting
        // for review" text on the success screen.
        JSONObject reg = server.store.find("nursing_workers_regs", "uid", 1);
        assertEquals(0, reg.getIntValue("nursing_workers_status"));
        assertEquals("广东", reg.getString("nursing_workers_province"));
        // The store keeps hospital and department joined by a space, while the form shows them
        // joined by "-".
        assertEquals("广州市第一人民医院 骨科", reg.getString("nursing_workers_hospital"));
        assertEquals(1, reg.getIntValue("nursing_workers_live"));
        assertEquals(2, reg.getIntValue("nursing_workers_danbao"));
        assertEquals(0, reg.getIntValue("nursing_workers_violation"));
        // The avatar URL must start with the store's base URL. The regex then removes everything
        // up to a 12-hex-character prefix and underscore, so ".../0123456789ab_x.jpg" leaves
        // "x.jpg", the cropped file's name.
        assertEquals(server.store.baseUrl(), reg.getString("nursing_workers_headpic").substring(0, server.store.baseUrl().length()));
        assertEquals(cropped, reg.getString("nursing_workers_headpic").replaceAll(".*/[0-9a-f]{12}_", ""));

        // sou leaves the success screen for MainActivity.
        click(done.findViewById(R.id.sou));
        next(done, MainActivity.class);
    }

    @Test
    public void theFormIsCheckedInOrderBeforeItIsSent() throws Exception {
        RegisteredNurseActivity form = form();
        // Submitting with nothing filled stops first on the missing avatar, and after the avatar
        // step it stops on the name. This shows the checks run in a fixed order.
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("头像不能为空", lastToast());
        avatar(form);
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("姓名不能为空", lastToast());
        // An age of 20 fails, because the rule wants strictly more than 20. The age check only
        // appears once the ID number is valid.
        fillForm(form, "20", "5", "广东", "广州", "天河区");
        fill(form, R.id.shengfenzhenghao, "110105194912310021");
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("请输入正确的身份证号", lastToast());
        fill(form, R.id.shengfenzhenghao, "11010519491231002X");
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("年龄必须大于20并且小于65", lastToast());
        // 64 passes the under-65 age limit, but 30 working years fails the under-30 limit. Every
        // submit here is refused locally, so no screen is started.
        fill(form, R.id.zhenshinianling, "64");
        fill(form, R.id.textview_gongzuomianxian, "30");
        click(form.findViewById(R.id.text_tijiao));
        assertEquals("工作年限必须大于1并且小于30", lastToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aCityWithoutDistrictsLeavesTheAreaUnsetAndTheServerRefuses() throws Exception {
        RegisteredNurseActivity form = form();
        avatar(form);
        // Suzhou offers no district, so the area stays at two levels. The refusal comes back from
        // the server, which is why this waits for the toast instead of reading lastToast.
        fillForm(form, "40", "8", "江苏", "苏州");
        assertEquals("江苏-苏州", text(form, R.id.text_shouzaidiqu));
        click(form.findViewById(R.id.text_tijiao));
        waitForToast("请选择所在地区");
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
