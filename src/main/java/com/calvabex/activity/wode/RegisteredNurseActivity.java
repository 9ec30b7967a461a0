/*
 * Runs a caregiver registration form that collects an avatar photo, personal details, four yes/no
 * answers, a region and a hospital department, then sends them all in one request. initView builds
 * four presenters, each paired with an inner callback class. HG and KS store the region and
 * hospital lists and feed them to two picker dialogs, whose callbacks turn the chosen indices into
 * the ids that are submitted. The avatar path runs from the add_iamge click through the permission
 * check, the camear chooser, a camera or gallery activity and a crop activity. The cropped file is
 * then uploaded, and ShangChuan stores the returned URL in avatarUrl. The text_tijiao click
 * validates every field in a fixed order and hands the values to RegisteredNursePresenter, whose
 * reply goes to ZuCe.
 */
package com.calvabex.activity.wode;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.diqu.AreaPickerView;
import com.calvabex.activity.keshi.KeShiAreaPickerView;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.Hospital;
import com.calvabex.bean.shouye.HuGongZuCe;
import com.calvabex.bean.wode.ShangChuanTouXiang;
import com.calvabex.core.WDActivity;
import com.calvabex.core.WDApplication;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.HuGongZuCePresenter;
import com.calvabex.presenter.shouye.KeShiXuanZhePresenter;
import com.calvabex.presenter.yuehugong.RegisteredNursePresenter;
import com.calvabex.presenter.yuehugong.ShangChuanTouXiangPresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class RegisteredNurseActivity extends WDActivity {

    private final String        TAG                    = this.getClass().toString();
    private RegisteredNursePresenter    registeredNursePresenter;;
    /**
     * Request codes for the avatar flow, 0xa0 to 0xa2 (160 to 162): gallery pick, camera capture
     * and crop. onActivityResult sends them to the switch, apart from the REQUEST_CODE_* values 1
     * to 3.
     */
    private final static int    CODE_GALLERY_REQUEST   = 0xa0;
    private final static int    CODE_CAMERA_REQUEST    = 0xa1;
    /**
     * Set in cropRawPhoto to the real path of the source image, then replaced with the crop file's
     * path just before the upload.
     */
    private String              path;
    private final static int    CODE_RESULT_REQUEST    = 0xa2;
    /**
     * The camera writes its photo to this name in the external storage root.
     * choseHeadImageFromCameraCapture and the CODE_CAMERA_REQUEST branch both build the same File,
     * so the two must agree.
     */
    private final static String IMAGE_FILE_NAME        = "temp_head_image.jpg";
    /**
     * Written by cropRawPhoto and read in the CODE_RESULT_REQUEST branch. The crop activity writes
     * into mUriPath, and the image is read back from there.
     */
    private String              mExtStorDir;
    private Uri                 mUriPath;
    /**
     * Pixel width and height of the cropped avatar, passed as outputX and outputY; 100 by 100
     * here.
     */
    private static int          output_X               = 100;
    private static int          output_Y               = 100;
    @BindView(R.id.add_iamge)
    ImageView                   addIamge;
    @BindView(R.id.scroll_zc)
    ScrollView                  scrollZc;
    @BindView(R.id.name_layout)
    RelativeLayout              nameLayout;
    @BindView(R.id.shengfenzhenghao)
    EditText                    shengfenzhenghao;
    @BindView(R.id.nianling_layout)
    RelativeLayout              nianlingLayout;
    @BindView(R.id.nv)
    RadioButton                 nv;
    @BindView(R.id.nan)
    RadioButton                 nan;
    @BindView(R.id.zhenshinianling)
    EditText                    zhenshinianling;
    @BindView(R.id.gongzuonianxian_layout)
    RelativeLayout              gongzuonianxianLayout;
    @BindView(R.id.textview_gongzuomianxian)
    EditText                    textviewGongzuomianxian;
    @BindView(R.id.xian)
    View                        xian;
    @BindView(R.id.phone_shoujihao)
    RelativeLayout              phoneShoujihao;
    @BindView(R.id.zhenshishoujihao)
    EditText                    zhenshishoujihao;
    @BindView(R.id.view_1)
    View                        view1;
    @BindView(R.id.sex_layout)
    RelativeLayout              sexLayout;
    @BindView(R.id.sex_radio)
    RadioGroup                  sexRadio;
    @BindView(R.id.xian_view_2)
    View                        xianView2;
    @BindView(R.id.shenfenzheng_layout)
    RelativeLayout              shenfenzhengLayout;
    @BindView(R.id.shifouyoujuzhuzheng_layout)
    RelativeLayout              shifouyoujuzhuzhengLayout;
    @BindView(R.id.xian_view_3)
    View                        xianView3;
    @BindView(R.id.juzhu_radio)
    RadioGroup                  juzhuRadio;
    @BindView(R.id.juzhu_shi)
    RadioButton                 juzhuShi;
    @BindView(R.id.juzhu_fou)
    RadioButton                 juzhuFou;
    @BindView(R.id.shifouyoudanbaoren_layout)
    RelativeLayout              shifouyoudanbaorenLayout;
    @BindView(R.id.xian_view_4)
    View                        xianView4;
    @BindView(R.id.danbao_radio)
    RadioGroup                  danbaoRadio;
    @BindView(R.id.danbao_shi)
    RadioButton                 danbaoShi;
    @BindView(R.id.danbao_fou)
    RadioButton                 danbaoFou;
    @BindView(R.id.shifouyoujiankangzheng)
    RelativeLayout              shifouyoujiankangzheng;
    @BindView(R.id.view_2)
    View                        view2;
    @BindView(R.id.shifouyouwuweijizhegnming_layout)
    RelativeLayout              shifouyouwuweijizhegnmingLayout;
    @BindView(R.id.view_6)
    View                        view6;
    @BindView(R.id.hugongzece)
    RelativeLayout              hugongzece;
    @BindView(R.id.view_4)
    View                        view4;
    @BindView(R.id.view_3)
    View                        view3;
    @BindView(R.id.weijizhengming_radio)
    RadioGroup                  weijizhengmingRadio;
    @BindView(R.id.weijizhengming_shi)
    RadioButton                 weijizhengmingShi;
    @BindView(R.id.weijizhengming_fou)
    RadioButton                 weijizhengmingFou;
    @BindView(R.id.jiankangzheng_radio)
    RadioGroup                  jiankangzhengRadio;
    @BindView(R.id.jiankangzheng_shi)
    RadioButton                 jiankangzhengShi;
    @BindView(R.id.jiankangzheng_fou)
    RadioButton                 jiankangzhengFou;
    @BindView(R.id.zhenshixingming)
    EditText                    zhenshiname;
    @BindView(R.id.xian_view_5)
    View                        xianView5;
    @BindView(R.id.xian_view_6)
    View                        xianView6;
    @BindView(R.id.view_7)
    View                        view7;
    @BindView(R.id.text_shouzaidiqu)
    TextView                    textShouzaidiqu;
    @BindView(R.id.view_8)
    View                        view8;
    @BindView(R.id.suozaiyiyuankeshi_layout)
    RelativeLayout              suozaiyiyuankeshiLayout;
    @BindView(R.id.qingxuanzheyiyuankeshi)
    TextView                    qingxuanzheyiyuankeshi;
    @BindView(R.id.view_9)
    View                        view9;
    @BindView(R.id.gerenjianjie_text)
    TextView                    gerenjianjieText;
    @BindView(R.id.toutiem)
    TextView                    toutiem;
    @BindView(R.id.edit_text_gerenjiajie)
    EditText                    editTextGerenjiajie;
    @BindView(R.id.techang_text)
    TextView                    techangText;
    @BindView(R.id.edit_text_techang)
    EditText                    editTextTechang;
    @BindView(R.id.text_tijiao)
    TextView                    textTijiao;
    @BindView(R.id.shangchuantouxiang)
    RelativeLayout              shangchuantouxiang;
    @BindView(R.id.suozaidiqu_layout)
    RelativeLayout              suozaidiquLayout;
    private PopupWindow         popupWindow;
    /**
     * Stay null until HG or KS receives a status of "1". The picker callbacks index into these
     * lists by the selected positions.
     */
    private List<HuGongZuCe>    huGongZuCeList;
    private List<Hospital>      hospitalList;
    private HuGongZuCePresenter huGongZuCePresenter;
    /**
     * Hold the label text of the checked radio button in each yes/no group. Only the matching
     * integer codes jz, db, jk and wj are sent.
     */
    private String              jiankang, danbao, juzhu, weiji;
    private AreaPickerView      areaPickerView;
    private KeShiAreaPickerView ksAreaPickerView;
    /**
     * Ids sent on submit. As int fields they start at 0 and change only when a picker returns a
     * full-length selection.
     */
    private int                 provinceid;
    private int                 cityid;
    private int                 countyid;
    private int                 hospitalid;
    private int                 officeid;
    /**
     * The last index arrays returned by the pickers, given back to setSelect so each picker
     * reopens on the previous choice. They are null before the first pick.
     */
    private int[]               areaSelection;
    private int[]               keShiSelection;
    private KeShiXuanZhePresenter keShiXuanZhePresenter;
    /**
     * Gender code for the request: 1 when nan is checked, 2 when nv is checked. If neither is
     * checked it keeps its earlier value, which is 0 at first.
     */
    private int nanren = 0;
    private Integer agel;
    /**
     * Codes for the four yes/no groups: 1 for the *_shi button and 2 for the *_fou button. Each
     * stays null if neither button in its group was checked.
     */
    private Integer db,jz,jk,wj;
    /**
     * Set only by ShangChuan on a successful upload. The submit handler refuses to go on while it
     * is empty.
     */
    private String avatarUrl;
    private ShangChuanTouXiangPresenter shangChuanTouXiangPresenter;
    /**
     * REQUEST_CODE_IMAGE_CAMERA is the permission request code handled in
     * onRequestPermissionsResult. onActivityResult also tests it, along with 2 and 3, before
     * reaching the avatar switch.
     */
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1;
    private static final int REQUEST_CODE_IMAGE_OP = 2;
    private static final int REQUEST_CODE_OP = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered_nurse;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off the overscroll edge effect on the form's ScrollView.
        scrollZc.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

        keShiXuanZhePresenter = new KeShiXuanZhePresenter(new KS());
        registeredNursePresenter = new RegisteredNursePresenter(new ZuCe());
        // Both lists are requested at once with the int stored under the SPUtils key "0" and the
        // saved token. HG and KS then load the replies into the pickers.
        huGongZuCePresenter = new HuGongZuCePresenter(new HG());
        //护工备案
        huGongZuCePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        //科室
        keShiXuanZhePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));

        shangChuanTouXiangPresenter = new ShangChuanTouXiangPresenter(new ShangChuan());

        //初始化地区选择器
        areaPickerView = new AreaPickerView(this, R.style.Dialog1);
        // The selection holds indices in the order province, city, town. For {2,0,5}, provinceid
        // is huGongZuCeList[2].id, cityid is that province's city[0].id, countyid is that city's
        // town[5].id, and the label reads "province-city-town".
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... selection) {
                areaSelection = selection;
                if (selection.length == 3) {
                    provinceid = huGongZuCeList.get(selection[0]).getId();
                    cityid = huGongZuCeList.get(selection[0]).getCity().get(selection[1]).getId();
                    countyid = huGongZuCeList.get(selection[0]).getCity().get(selection[1]).getTown().get(selection[2]).getId();
                    textShouzaidiqu.setText(huGongZuCeList.get(selection[0]).getName() + "-" + huGongZuCeList.get(selection[0]).getCity().get(selection[1]).getName() + "-" + huGongZuCeList.get(selection[0]).getCity().get(selection[1]).getTown().get(selection[2]).getName());
                } else {
                    // With any other length only the first two indices are read. The label shows
                    // two names and the three ids keep their earlier values.
                    textShouzaidiqu.setText(huGongZuCeList.get(selection[0]).getName() + "-" + huGongZuCeList.get(selection[0]).getCity().get(selection[1]).getName());

                }
            }
        });
        ksAreaPickerView = new KeShiAreaPickerView(this, R.style.Dialog1);
        // The selection holds indices into hospitalList and then the chosen hospital's
        // departments. Only a length of 2 updates hospitalid and officeid. A shorter selection
        // changes only the label, to the hospital name.
        ksAreaPickerView.setAreaPickerViewCallback(new KeShiAreaPickerView.KSAreaPickerViewCallback() {
            @Override
            public void callback(int... selection) {
                keShiSelection = selection;
                if (selection.length == 2) {
                    hospitalid = hospitalList.get(selection[0]).getId();
                    officeid = hospitalList.get(selection[0]).getDepartment().get(selection[1]).getId();
                    qingxuanzheyiyuankeshi.setText(hospitalList.get(selection[0]).getName() + "-" + hospitalList.get(selection[0]).getDepartment().get(selection[1]).getName());
                } else {
                    qingxuanzheyiyuankeshi.setText(hospitalList.get(selection[0]).getName());

                }
            }
        });
    }

    @Override
    protected void destoryData() {

    }
    /**
     * Requests both lists again each time the activity resumes, so the pickers receive fresh data
     * through HG and KS.
     */
    @Override
    public void onResume() {
        super.onResume();
        huGongZuCePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        //科室
        keShiXuanZhePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }
    /**
     * Ids that have no case below, such as the radio buttons, fall through the switch with no
     * action. Their checked state is read only when the form is submitted.
     */
    @OnClick({R.id.suozaiyiyuankeshi_layout, R.id.phone_shoujihao, R.id.text_tijiao, R.id.textview_gongzuomianxian,
            R.id.shangchuantouxiang, R.id.text_shouzaidiqu, R.id.nan, R.id.add_iamge,
            R.id.juzhu_shi,R.id.juzhu_fou,R.id.danbao_shi,R.id.danbao_fou,R.id.jiankangzheng_shi,R.id.jiankangzheng_fou,R.id.weijizhengming_shi,R.id.weijizhengming_fou,
            R.id.view_9, R.id.carer_register_data_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_iamge:
                // The source chooser opens only when camera, read-storage and write-storage
                // permissions are all granted. Otherwise they are requested under
                // REQUEST_CODE_IMAGE_CAMERA. A confirmation dialog comes first when the system
                // says a rationale for the camera should be shown.
                if(ActivityCompat.checkSelfPermission(this,Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED&&
                        ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED&&
                        ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
                    camear();
                }else{
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)){
                        new AlertDialog.Builder(this).setTitle("是否设置相关权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(RegisteredNurseActivity.this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE_IMAGE_CAMERA);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                    }else{
                        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE_IMAGE_CAMERA);
                    }
                }
                break;
            case R.id.carer_register_data_back_imageView:
                finish();
                break;
            // Asks for the hospital list again before opening. The picker shows the list it
            // already holds, and KS replaces it when the reply arrives.
            case R.id.suozaiyiyuankeshi_layout:
                keShiXuanZhePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                // Restores the last hospital and department choice. This is null before the first
                // pick.
                ksAreaPickerView.setSelect(keShiSelection);
                ksAreaPickerView.show();
                break;
            case R.id.text_shouzaidiqu:
                // Restores the last region choice before showing the picker.
                areaPickerView.setSelect(areaSelection);
                areaPickerView.show();
                break;
            // Checks run in a fixed order. The first failure shows its toast and returns, so later
            // fields are not checked and nothing is sent.
            case R.id.text_tijiao:
                if(TextUtils.isEmpty(avatarUrl)){
                    Toast.makeText(this, "头像不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(zhenshiname.getText().toString())){
                    Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(zhenshishoujihao.getText().toString())){
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty text was rejected just above, so this only rejects non-empty text that
                // RegexUtils.isMobileExact refuses.
                if(!RegexUtils.isMobileExact(zhenshishoujihao.getText().toString())){
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(shengfenzhenghao.getText().toString())){
                    Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ID number is chosen by length. 15 characters must pass isIDCard15 and 18
                // must pass isIDCard18Exact. Any other length, such as 16, is rejected straight
                // away.
                if(shengfenzhenghao.getText().toString().length()==15){
                    if(!RegexUtils.isIDCard15(shengfenzhenghao.getText().toString())){
                        Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }else if(shengfenzhenghao.getText().toString().length()==18){
                    if(!RegexUtils.isIDCard18Exact(shengfenzhenghao.getText().toString())){
                        Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else{
                    Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(zhenshinianling.getText().toString())){
                    Toast.makeText(this, "年龄不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(textviewGongzuomianxian.getText().toString())) {
                    Toast.makeText(this, "工作年限不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(textShouzaidiqu.getText().toString())) {
                    Toast.makeText(this, "所在地区不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(qingxuanzheyiyuankeshi.getText().toString())) {
                    Toast.makeText(this, "所在医院科室不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editTextGerenjiajie.getText().toString())) {
                    Toast.makeText(this, "个人简介不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editTextTechang.getText().toString())) {
                    Toast.makeText(this, "特长不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                final String name = zhenshiname.getText().toString();
                String shenfen = shengfenzhenghao.getText().toString();
                // The age bounds are exclusive, so 21 to 64 pass and 20 or 65 show the age toast.
                // The range check runs only after every text field has proved non-empty.
                Integer n = Integer.valueOf(zhenshinianling.getText().toString());
                if(n>20&&n<65){
                    agel = Integer.valueOf(zhenshinianling.getText().toString());
                }else{
                    Toast.makeText(this, "年龄必须大于20并且小于65", Toast.LENGTH_SHORT).show();
                    return;
                }
                String gognzuo = textviewGongzuomianxian.getText().toString();
                String shouji = zhenshishoujihao.getText().toString();
                // gz is parsed here but checked further down, after the radio groups are read.
                // That check decides whether the request is sent.
                Integer gz = Integer.valueOf(gognzuo);
                String personal = editTextGerenjiajie.getText().toString();
                String character = editTextTechang.getText().toString();
                // Gender and the four yes/no groups are read only now, at submit. Each group gives
                // its label text and a code of 1 or 2.
                if(nan.isChecked()){
                    nanren = 1;
                }else if(nv.isChecked()) {
                    nanren = 2;
                }
                if(juzhuShi.isChecked()){
                    juzhu = juzhuShi.getText().toString();
                    jz = 1;
                }else if(juzhuFou.isChecked()){
                    juzhu = juzhuFou.getText().toString();
                    jz = 2;
                }
                if (danbaoShi.isChecked()) {
                    danbao = danbaoShi.getText().toString();
                    db = 1;
                }
                else if(danbaoFou.isChecked()){
                    danbao = danbaoFou.getText().toString();
                    db = 2;
                }
                if (jiankangzhengShi.isChecked()) {
                    jiankang = jiankangzhengShi.getText().toString();
                    jk = 1;
                }
                else if(jiankangzhengFou.isChecked()){
                    jiankang = jiankangzhengFou.getText().toString();
                    jk = 2;
                }
                if (weijizhengmingShi.isChecked()) {
                    weiji = weijizhengmingShi.getText().toString();
                    wj = 1;

                }else if(weijizhengmingFou.isChecked()){
                    weiji = weijizhengmingFou.getText().toString();
                    wj = 2;
                }
                // Working years must also lie strictly between the bounds, so 2 to 29 pass and 1
                // or 30 are rejected. On success the age is read into agel again, with the same
                // value as above.
                Integer g = Integer.valueOf(textviewGongzuomianxian.getText().toString());
                if(g>1&&g<30){
                    agel = Integer.valueOf(zhenshinianling.getText().toString());
                }else{
                    Toast.makeText(this, "工作年限必须大于1并且小于30", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends the stored user id and token, the uploaded avatarUrl, the form values, the
                // picker ids and the yes/no codes, with the literal "app" last. ZuCe handles the
                // reply.
                registeredNursePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token")
                        , avatarUrl,name, shouji, shenfen, nanren, agel,gz, provinceid, cityid, countyid,personal,character,
                         hospitalid, officeid,jz , db, jk, wj,  "app");

        }
    }
    /**
     * 剪切原图
     *
     * @param uri
     */
    public void cropRawPhoto(Uri uri) {
        // Records the source image's real path. The CODE_RESULT_REQUEST branch overwrites it with
        // the crop file's path before the upload.
        path = StringUtils.getRealPathFromUri(this, uri);
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);

        mExtStorDir = Environment.getExternalStorageDirectory().toString();
        // The current time in milliseconds gives each crop its own file in the storage root. For
        // example, 12345 gives "12345bala_crop.jpg".
        String date = System.currentTimeMillis() + "bala_crop.jpg";
        mUriPath = Uri.parse("file://" + new File(mExtStorDir, date).getAbsolutePath());

        intent.putExtra("output", mUriPath);   //注意此处结果会返回到设置的Uri中，而不是onActivityResult中的Intent中
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        // The avatar upload starts in onActivityResult from the cropped output file, and
        // avatarUrl is only set when the ShangChuan callback succeeds.
        // Submitting stays blocked by the empty-avatar check until that callback has run.

        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }
    //设置图片
    private void setImageToHeadView(Intent intent, Bitmap headImageBitmap) {

        // Does nothing when the returned intent is null. Otherwise it shows the bitmap and hides
        // the toutiem label. Any exception is printed and then ignored.
        if (intent != null) {
            try {
                addIamge.setImageBitmap(headImageBitmap);
                toutiem.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * True only when the external storage state equals MEDIA_MOUNTED. A read-only mount reports a
     * different state and returns false.
     */
    public static boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Turns a content uri into a file path. From KitKat on, document uris are resolved by their
     * provider authority. Every other uri, and external-storage documents that are not on
     * "primary", fall through to the DATA column query at the end.
     */
    private String getPath(Uri uri) {
        Uri mediaUri = null;
        //判断当前系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, uri)) {
            Uri newUri = null;
            if (isExternalStorageDocument(uri)) {

                String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:DCIM/a.jpg" splits into the volume type and a
                // relative path. Here that becomes the storage root plus "/DCIM/a.jpg".
                String[] split = docId.split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];

                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The download document id is parsed as a long and appended to the
                // public_downloads content uri, which is then queried for its _data column.
                newUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                return getDataColumn(this, newUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                if ("image".equals(type)) {
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }


                // The "image", "video" or "audio" type picks the MediaStore table. The part after
                // the colon is matched against the _id column, whose name is the same in all three
                // tables.
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(this, mediaUri, selection, selectionArgs);

            }

        }
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor actualimagecursor =this.getContentResolver().query(uri, projection, null, null, null);
        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        String img_path = actualimagecursor.getString(actual_image_column_index);
        // The extension filter applies only to this last branch and compares the final four
        // characters. "/x/p.PNG" passes because case is ignored, while "/x/p.jpeg" gives "jpeg"
        // and returns null.
        String end=img_path.substring(img_path.length()-4);
        // 只接受 jpg 和 png 图片
        if(end.compareToIgnoreCase(".jpg")==0||end.compareToIgnoreCase(".png")==0)
        return img_path;
        return null;
    }

    /**
     * Returns the _data value of the first matching row. It returns null when the query gives no
     * cursor or an empty one. The cursor is closed in finally, even if getColumnIndexOrThrow
     * throws.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};


        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
    //媒体类型
    public static boolean isMediaDocument(Uri uri) {
        // Each of these three helpers only compares the uri authority with a fixed
        // document-provider authority.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    //本地存储
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
    //下载目录
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 拍照
     */
    private void choseHeadImageFromCameraCapture() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {

            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            IMAGE_FILE_NAME)));
        }
        startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);

    }
    /**
     * The first if-chain handles request codes 1 to 3 by resolving a path and decoding it with
     * WDApplication.decodeImage. The avatar flow is the switch below. A cancelled result returns
     * before that switch and before super.onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == REQUEST_CODE_IMAGE_OP && resultCode == RESULT_OK) {
            Uri uri = intent.getData();
            Bitmap bm = null;


            String imagePath = getPath(uri);


            bm = WDApplication.decodeImage(imagePath);

            if(bm==null || bm.getWidth()<=0 || bm.getHeight()<=0){
            }else{
            }

        }
        else if(requestCode == REQUEST_CODE_OP) {
            if(intent == null) {
                return;
            }

            Bundle bundle = intent.getExtras();
            String imagePath = bundle.getString("imagePath");
        }

        else if (requestCode == REQUEST_CODE_IMAGE_CAMERA && resultCode == RESULT_OK) {

            Bitmap bm = null;

            // For request code 1 the image uri comes from the application object's
            // getCaptureImage, not from the returned intent.
            Uri originalUri = ((WDApplication)getApplicationContext()).getCaptureImage();
            String imagePath  = getPath(originalUri);

            bm = WDApplication.decodeImage(imagePath);

        }
        if(resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                // A picked gallery image is sent straight to cropping by its uri.
                cropRawPhoto(intent.getData());
                break;
            case CODE_CAMERA_REQUEST:
                // The camera wrote to the fixed file, so storage is checked again before that same
                // file is cropped. Without storage a toast is shown and no crop starts.
                if (hasSdcard()) {

                    cropRawPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            IMAGE_FILE_NAME)));
                } else {
                    Toast.makeText(this, "没有SDCard!", Toast.LENGTH_LONG).show();
                }
                break;
            case CODE_RESULT_REQUEST:
                //裁剪后的图片不通过data获取，而是直接从之前传入的uri读取
                try {
                    // The cropped image is read from mUriPath. If the file is missing, the
                    // FileNotFoundException is printed and no upload starts, so avatarUrl stays
                    // unchanged.
                    Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(mUriPath));
                    setImageToHeadView(intent,photo);
                    path = mUriPath.getPath();
                    // Uploads the crop file with the stored user id and token. ShangChuan receives
                    // the reply.
                    shangChuanTouXiangPresenter.request(path, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Opens a picker with ACTION_PICK for any image type. The chosen uri returns as
     * CODE_GALLERY_REQUEST.
     */
    private void choseHeadImageFromGallery() {
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked; it belongs to CAMERA, the first entry in the requested
        // array. If it is granted, the source chooser opens.
        if(requestCode==REQUEST_CODE_IMAGE_CAMERA){
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                camear();
            }
        }
    }
    /**
     * Shows a small dialog with two choices, camera or gallery. Each choice starts its capture or
     * pick activity and then closes the dialog.
     */
    public void camear() {
        final Dialog dialog=new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.shangchuan_touxiang_popuwind, null);
        dialog.setContentView(view);

        TextView textView = view.findViewById(R.id.xiangji);
        TextView textView1 = view.findViewById(R.id.xiangce);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseHeadImageFromCameraCapture();
                dialog.dismiss();
            }
        });
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseHeadImageFromGallery();
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Handles the registration reply. Status "1" opens RegisteredNurseSuccessfullyActivity with
     * workers_status_add set to 1, and this activity is not finished. Any other status shows the
     * server message.
     */
    private class ZuCe implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                Intent intent = new Intent(RegisteredNurseActivity.this, RegisteredNurseSuccessfullyActivity.class);
                intent.putExtra("workers_status_add",1);

                startActivity(intent);
            }else {
                Toast.makeText(RegisteredNurseActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();

            }

        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RegisteredNurseActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stores the hospital list and loads it into the department picker only when the status is
     * "1". Other statuses are ignored without a message.
     */
    private class KS implements ICoreInfe<Data<List<Hospital>>> {
        @Override
        public void success(Data<List<Hospital>> data) {
            if (data.getStatus().equals("1")) {
                hospitalList = data.getData();

                ksAreaPickerView.addItem(hospitalList);
            }

        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RegisteredNurseActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        }
    }



    /**
     * Same pattern for the region tree. On status "1" the list is stored and handed to
     * areaPickerView, which the area callback then indexes.
     */
    private class HG implements ICoreInfe<Data<List<HuGongZuCe>>> {
        @Override
        public void success(Data<List<HuGongZuCe>> data) {
            if (data.getStatus().equals("1")) {
                huGongZuCeList = data.getData();

                areaPickerView.addItem(huGongZuCeList);


            }

        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RegisteredNurseActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * On status "1" the returned URL is stored in avatarUrl, which lets the submit checks get past
     * the avatar step. Any other status shows the server message and leaves avatarUrl unchanged.
     */
    private class ShangChuan implements ICoreInfe<Data<ShangChuanTouXiang>>{
        @Override
        public void success(Data<ShangChuanTouXiang> data) {
            if(data.getStatus().equals("1")){
                avatarUrl = data.getData().getUrl();
            }else{
                Toast.makeText(RegisteredNurseActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RegisteredNurseActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        }
    }
}
