/*
 * Confirms a caregiver booking. It loads caregiver, member and category/product data for the
 * booking id passed in the Intent, shows a date range with its day count and the caregiver price,
 * and lets the user add products from a two-pane category list into a ShopCart. YuYueCallback
 * fills the views and builds dishMenuList, then initAdapter wires the left and right
 * RecyclerViews. Scroll and left-tap handlers keep the sticky header and the left selection in
 * step. Date picks from MonthTimeActivity update am, mStartTime and mEndTime, and initPrice adds
 * the cart total to the caregiver subtotal. The pay action joins the selected product ids and
 * counts and sends them with the period in seconds through HuGongDingDanQueRenPresenter, and
 * OrderCallback opens the payment screen when the status is "1".
 */
package com.calvabex.activity.yuehugong;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.adapter.gouwucheadapter.LeftMenuAdapter;
import com.calvabex.adapter.gouwucheadapter.RightDishAdapter;
import com.calvabex.adapter.yuehugongadapter.MingXiAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.dingdan.CreateOrder;
import com.calvabex.bean.dingdan.DingDanQueRen;
import com.calvabex.bean.yuehugong.YuYueQueRen;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.imp.ShopCartImp;
import com.calvabex.model.model.ShopCart;
import com.calvabex.presenter.yuehugong.HuGongDingDanQueRenPresenter;
import com.calvabex.presenter.yuehugong.YuYueQueRenPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.wiget.FakeAddImageView;
import com.calvabex.wiget.PointFTypeEvaluator;
import com.calvabex.wiget.ShopCartDialog;
import com.calvabex.yuyueshijian.MonthTimeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the left menu's selection listener, the right adapter's add/remove callback and the cart
 * dialog's dismiss callback, so all three report back into the same price and header state kept in
 * this activity.
 */
public class AConfirmationActivity extends WDActivity implements LeftMenuAdapter.onItemSelectedListener, ShopCartImp, ShopCartDialog.ShopCartDialogImp {

    @BindView(R.id.touxiang_image)
    SimpleDraweeView touxiangImage;
    @BindView(R.id.shoujie)
    TextView shoujie;
    @BindView(R.id.hushiming)
    TextView hushiming;
    @BindView(R.id.pinlei)
    TextView pinlei;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.kaishi_riqi)
    TextView kaishiRiqi;
    @BindView(R.id.jieshuriqi)
    TextView jieshuriqi;
    @BindView(R.id.kaishizhouji)
    TextView kaishizhouji;
    @BindView(R.id.jieshuzhouji)
    TextView jieshuzhouji;
    @BindView(R.id.gongjitian)
    TextView gongjitian;
    @BindView(R.id.xiaoji_textview)
    TextView xiaojiTextview;
    @BindView(R.id.xiaojia_textview)
    TextView xiaojiaTextview;
    @BindView(R.id.heji)
    TextView heji;
    /**
     * Shared with RightDishAdapter, MingXiAdapter and ShopCartDialog; its total price and item
     * count feed showTotalPrice and initPrice.
     */
    private ShopCart shopCart;
    private List<YuYueQueRen.CateInfoBean.ProductBean> product;
    /**
     * Raw category list from the server, handed to LeftMenuAdapter, while the right list uses the
     * copies in dishMenuList.
     */
    private List<YuYueQueRen.CateInfoBean> cate_info;
    private RecyclerView leftMenu, rightMenu;
    private RightDishAdapter rightAdapter;
    private LeftMenuAdapter leftAdapter;
    /**
     * Category currently named in the sticky header; it is matched by reference against
     * dishMenuList entries to find the left index to highlight.
     */
    private YuYueQueRen.CateInfoBean headMenu;
    /**
     * Created empty in initView and appended to with one new CateInfoBean per server category in
     * YuYueCallback.
     */
    private List<YuYueQueRen.CateInfoBean> dishMenuList;
    private ImageView shoppingCartView;
    private TextView totalPriceTextView;
    private TextView totalPriceNumTextView;
    private FrameLayout shopingCartLayout;
    private RelativeLayout mainLayout;
    private RelativeLayout bottomLayout;
    private LinearLayout headerLayout;
    private TextView headerView;
    /**
     * Set by a left-menu tap so the next scroll pass snaps the header to the reached category
     * instead of sliding it, and cleared once that snap happens.
     */
    private boolean leftClickType = false;
    private YuYueQueRenPresenter yuYueQueRenPresenter;
    /**
     * Booking id from the "id" extra, 0 if absent; sent with both the load request and the order
     * request.
     */
    private int id;
    private TextView mingxi;
    /**
     * Unpadded year/month/day strings, joined as "start-end" for the cart dialog's time line.
     */
    private String mDetailStartTime;
    private String mDetailEndTime;
    private HuGongDingDanQueRenPresenter huGongDingDanQueRenPresenter;
    /**
     * Selected product lines reported by RightDishAdapter; while it is still null the pay action
     * returns without sending anything.
     */
    private List<DingDanQueRen> bean;
    /**
     * Cart total plus caregiver subtotal as last computed by initPrice.
     */
    private Double totalPrice;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aconfirmation;
    }

    @Override

    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        touxiangImage.setImageURI("http://img.qq745.com/uploads/allimg/160802/11-160P2092118.jpg");
        // initViewa must run first because it assigns leftMenu and rightMenu, which are used a few
        // lines below.
        initViewa();
        // Both callbacks are inner classes that write straight into this activity's views and
        // fields.
        yuYueQueRenPresenter = new YuYueQueRenPresenter(new YuYueCallback());
        huGongDingDanQueRenPresenter = new HuGongDingDanQueRenPresenter(new OrderCallback());

        // The stored user value and token are read from SPUtils at the moment of the call, not
        // cached.
        yuYueQueRenPresenter.request(id,
                SPUtils.getInstance().getInt("0"),
                SPUtils.getInstance().getString("token"));

        leftMenu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rightMenu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setFinishOnTouchOutside(false);
        // shopCart and dishMenuList are created after the request call; YuYueCallback.success
        // appends to dishMenuList and initAdapter hands shopCart to the adapters, so both must
        // exist by the time the response is delivered.
        shopCart = new ShopCart();
        dishMenuList = new ArrayList<>();
    }

    @Override
    protected void destoryData() {

    }

    /**
     * Request code 1 for the date picker is the one onActivityResult checks.
     */
    @OnClick({R.id.confirmation_back_imageView, R.id.qiri_biao, R.id.text_view_quzhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmation_back_imageView:
                finish();
                break;
            case R.id.qiri_biao:
                Intent intent = new Intent(AConfirmationActivity.this, MonthTimeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.text_view_quzhifu:
                // Both strings are reset on every press so repeated taps don't keep appending to
                // earlier ids.
                mId = "";
                mnum = "";
                if (bean == null) {
                    break;
                }
                // For example, lines with pro ids "3" and "7" and counts 2 and 1 build "3,7," and
                // "2,1,", which become "3,7" and "2,1" after the trim below.
                for (int i = 0; i < bean.size(); i++) {
                    int pro_num = bean.get(i).getPro_num();
                    String pro_id = bean.get(i).getPro_id();
                    mId += pro_id + ",";
                    mnum += pro_num + ",";
                }

                // The trailing comma is cut only when at least one line was added; an empty list
                // leaves both strings empty. mnum always gets the same number of entries, so the
                // same check covers it.
                if (mId.length() > 0) {

                    mId = mId.substring(0, mId.length() - 1);
                    mnum = mnum.substring(0, mnum.length() - 1);
                }

                if (!totalPriceTextView.equals("0.00")) {
                    // The start and end times are kept in epoch milliseconds and sent in seconds,
                    // so a one-day span of 86,400,000 ms becomes 86,400.
                    huGongDingDanQueRenPresenter.request(id, mId, mnum,
                            String.valueOf(mStartTime / 1000),
                            String.valueOf(mEndTime / 1000),
                            1, 1, "app",
                            SPUtils.getInstance().getInt("0"),
                            SPUtils.getInstance().getString("token"),
                            "");
                }
                break;
        }
    }

    /**
     * Finds the plain views, sets the default period from today to the next day, and installs the
     * sticky-header scroll logic for the right list.
     */
    private void initViewa() {
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        leftMenu = (RecyclerView) findViewById(R.id.left_menu);
        rightMenu = (RecyclerView) findViewById(R.id.right_menu);
        headerView = (TextView) findViewById(R.id.right_menu_tv);
        headerLayout = (LinearLayout) findViewById(R.id.right_menu_item);
        bottomLayout = (RelativeLayout) findViewById(R.id.shopping_cart_bottom);
        shoppingCartView = (ImageView) findViewById(R.id.shopping_cart);
        shopingCartLayout = (FrameLayout) findViewById(R.id.shopping_cart_layout);
        totalPriceTextView = (TextView) findViewById(R.id.shopping_cart_total_tv);
        totalPriceNumTextView = (TextView) findViewById(R.id.shopping_cart_total_num);
        mingxi = (TextView) findViewById(R.id.mingxi);

        // 默认时间段：今天到明天
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March comes back as 2 and is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int nextDay = calendar.get(Calendar.DAY_OF_MONTH) + 1;
        // The slash form feeds the cart dialog, and the dash form is shown in the date views and
        // parsed into milliseconds.
        mDetailStartTime = year + "/" + month + "/" + day;
        mDetailEndTime = year + "/" + month + "/" + nextDay;
        kaishiRiqi.setText(year + "-" + month + "-" + day);
        jieshuriqi.setText(year + "-" + month + "-" + nextDay);
        // Midnight of each shown date becomes epoch milliseconds via TimeUtils; these are the
        // values the pay request divides by 1000.
        mStartTime = TimeUtils.string2Millis(kaishiRiqi.getText().toString() + " 00:00:00");
        mEndTime = TimeUtils.string2Millis(jieshuriqi.getText().toString() + " 00:00:00");
        // Matches the default am of 1 for a one-day span.
        gongjitian.setText("1" + "天");

        leftMenu.setLayoutManager(new LinearLayoutManager(this));
        rightMenu.setLayoutManager(new LinearLayoutManager(this));
        mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCart(v);
            }
        });

        rightMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the list cannot scroll further down, showHeadView resets the header and
                // picks the category from the row at the top.
                if (!recyclerView.canScrollVertically(1)) {//到底部
                    showHeadView();
                    return;
                }
                View stickyInfoView;
                // While content moves up, the probe sits just below the header's bottom edge to
                // catch the next incoming row; otherwise it probes at the top edge.
                if (dy > 0) {
                    stickyInfoView = rightMenu.findChildViewUnder(
                            headerLayout.getX(), headerLayout.getMeasuredHeight() + 1);
                } else {
                    stickyInfoView = rightMenu.findChildViewUnder(
                            headerLayout.getX(), 0);
                }
                // Only rows carrying a content description are used; that description is parsed as
                // an integer position and passed to getMenuOfMenuByPosition.
                if (stickyInfoView == null || stickyInfoView.getContentDescription() == null) {
                    return;
                }
                int tag = Integer.parseInt(stickyInfoView.getContentDescription().toString());
                YuYueQueRen.CateInfoBean menu = rightAdapter.getMenuOfMenuByPosition(tag);
                // The header reacts only when the probed row's category name differs from the
                // header's, or right after a left-menu tap.
                if (leftClickType || !menu.getCat_name().equals(headMenu.getCat_name())
                        ) {
                    // Push effect: while the header's offset is between 0 and minus four-fifths of
                    // its height, the header is shifted so its bottom meets the incoming row's
                    // top. With a 100 px header and a row top at 60, translationY becomes -40.
                    if (dy > 0
                            && headerLayout.getTranslationY() <= 1f
                            && headerLayout.getTranslationY() >= -1 * headerLayout.getMeasuredHeight() * 4 / 5
                            && !leftClickType) {//skyInfoView滑动到头部-headerView的高度
                        int dealtY = stickyInfoView.getTop() - headerLayout.getMeasuredHeight();
                        headerLayout.setTranslationY(dealtY);
                    } else if ((dy < 0 && headerLayout.getTranslationY() <= 0) && !leftClickType) {
                        //手指往下拉的时候
                        headerView.setText(menu.getCat_name());
                        int dealtY = stickyInfoView.getBottom() - headerLayout.getMeasuredHeight();
                        headerLayout.setTranslationY(dealtY);
                    } else {
                        // Snap case: the header returns to offset 0, adopts the probed category
                        // and highlights the left item holding the same object.
                        headerLayout.setTranslationY(0);
                        headMenu = menu;
                        headerView.setText(headMenu.getCat_name());
                        //遍历数据源
                        for (int i = 0; i < dishMenuList.size(); i++) {
                            YuYueQueRen.CateInfoBean menu1 = dishMenuList.get(i);
                            if (menu1 == headMenu) {
                                leftAdapter.setSelectedNum(i);
                                break;
                            }
                        }
                        if (leftClickType) {
                            leftClickType = false;
                        }
                    }
                }
            }
        });
        // Taps on the cart icon area are consumed and do nothing.
        shopingCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Number of booked days, 1 by default; it multiplies the caregiver price.
     */
    private int am = 1;
    private String mId = "";
    private String mnum = "";
    /**
     * "yyyy-M-d" strings from the date picker; they stay null until the picker first returns, and
     * InShiJianZhuanHuan runs only after they are set.
     */
    private String kaishi;
    private String jieshu;
    /**
     * sum1 is the subtotal after a date pick and sum is the subtotal computed at load; initPrice
     * prefers sum1 once it is non-zero.
     */
    private float sum1;
    private float sum;
    /**
     * Caregiver price string from the server, parsed with Float.valueOf wherever a subtotal is
     * computed.
     */
    private String nursing_workers_money;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Missing date parts default to 0; the week strings may be null, which leaves the week
            // views empty.
            int kaishitian = data.getIntExtra("kaishitian", 0);
            int kaishiyue = data.getIntExtra("kaishiyue", 0);
            int kaishinian = data.getIntExtra("kaishinian", 0);
            int jieshutian = data.getIntExtra("jieshutian", 0);
            int jieshuyue = data.getIntExtra("jieshuyue", 0);
            int jieshunian = data.getIntExtra("jieshunian", 0);
            String kaishiweek = data.getStringExtra("kaishiweek");
            String jieshuweek = data.getStringExtra("jieshuweek");
            // Dates are shown as month and day only, while kaishi and jieshu keep the year for
            // parsing.
            kaishiRiqi.setText(kaishiyue + "月" + kaishitian + "日");
            jieshuriqi.setText(jieshuyue + "月" + jieshutian + "日");
            kaishi = kaishinian + "-" + kaishiyue + "-" + kaishitian;
            jieshu = jieshunian + "-" + jieshuyue + "-" + jieshutian;
            mDetailStartTime = kaishinian + "/" + kaishiyue + "/" + kaishitian;
            mDetailEndTime = jieshunian + "/" + jieshuyue + "/" + jieshutian;
            kaishizhouji.setText(kaishiweek);
            jieshuzhouji.setText(jieshuweek);
            getDateDays(kaishinian + "" + kaishiyue + "" + kaishitian, jieshunian + "" + jieshuyue + "" + jieshutian);
            // The picked dates replace the default period that the pay request sends.
            mStartTime = TimeUtils.string2Millis(kaishi + " 00:00:00");
            mEndTime = TimeUtils.string2Millis(jieshu + " 00:00:00");
            // Recomputes the day count and, if the price is known, both subtotals and the total.
            InShiJianZhuanHuan();
        }

    }

    /**
     * Parses both dates as yyyy-MM-dd and divides their millisecond difference by 86,400,000. The
     * division is done on longs before widening to double, so a three-day span gives 259,200,000 /
     * 86,400,000 = 3 and any part day is dropped.
     */
    private void InShiJianZhuanHuan() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(kaishi);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d2 = null;
        try {
            d2 = sdf.parse(jieshu);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GregorianCalendar gd = new GregorianCalendar();
        GregorianCalendar gd2 = new GregorianCalendar();
        gd.setTime(d);
        gd2.setTime(d2);

        double daysBetween2 = (gd2.getTimeInMillis() - gd.getTimeInMillis()) / (24 * 60 * 60 * 1000);
        am = (int) daysBetween2;
        System.out.println("\n相差" + daysBetween2 + "天");
        gongjitian.setText(am + "天");
        // Before the caregiver price has loaded, only the day count is updated.
        if (nursing_workers_money == null) {
            return;
        }
        // With a price of "150" and am of 3, sum1 is 450.0, shown as "￥450.0" with the detail
        // "150×3".
        sum1 = Float.valueOf(nursing_workers_money) * am;
        xiaojiaTextview.setText("￥" + sum1);
        xiaojiTextview.setText(nursing_workers_money + "×" + am);
        initPrice();
    }

    /**
     * Parses both strings with the given pattern and returns start minus end in 24-hour units,
     * truncated toward zero; any exception yields 0.
     */
    public int getDateDays(String starttime, String endtime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyymmdd");
        int days = 0;
        try {
            Date bdate = format.parse(starttime);
            Date edate = format.parse(endtime);
            long time = bdate.getTime() - edate.getTime();
            days = (int) (time / 1000 / 60 / 60 / 24);

        } catch (Exception e) {
        }
        return days;
    }

    /**
     * Handles the booking-detail response: it fills the member, caregiver and rating views,
     * computes the first subtotal, rebuilds the category list and then builds the adapters.
     */
    private class YuYueCallback implements ICoreInfe<Data<YuYueQueRen>> {
        @Override
        public void success(Data<YuYueQueRen> data) {
            YuYueQueRen.MemberInfoBean member_info = data.getData().getMember_info();
            YuYueQueRen.NursingInfoBean nursing_info = data.getData().getNursing_info();
            shoujie.setText(member_info.getMember_list_nickname() + "/" + member_info.getTel());
            touxiangImage.setImageURI(nursing_info.getNursing_workers_headpic());
            hushiming.setText(nursing_info.getNursing_workers_name());
            pinlei.setText(nursing_info.getDepartment_name());
            String nursing_workers_avg = nursing_info.getNursing_workers_avg();
            // The rating bar and score text are set only when an average is present.
            if (nursing_workers_avg != null) {
                Float floater = Float.valueOf(nursing_workers_avg);
                ratingbar.setRating(floater);
                fen.setText(nursing_workers_avg);
            }

            // At this point am is 1 unless a date range has already been picked, so sum is
            // normally the price of one day.
            nursing_workers_money = nursing_info.getNursing_workers_money();
            xiaojiTextview.setText(nursing_workers_money + "×" + am);
            Float floater = Float.valueOf(nursing_workers_money);
            sum = floater * am;
            xiaojiaTextview.setText("￥" + sum);
            // The total starts as the caregiver subtotal, and later cart changes add to it through
            // initPrice.
            totalPriceTextView.setText("￥" + sum);
            cate_info = data.getData().getCate_info();
            // Each new CateInfoBean holds the category name and that category's own product list,
            // which RightDishAdapter lays out as a title row followed by its products.
            for (int i = 0; i < cate_info.size(); i++) {
                product = cate_info.get(i).getProduct();
                YuYueQueRen.CateInfoBean cateInfoBean = new
                        YuYueQueRen.CateInfoBean(cate_info.get(i).getCat_name(), product);
                dishMenuList.add(cateInfoBean);
            }
            initAdapter();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(AConfirmationActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 展开对话框
     */
    private void isDialog() {
        // Builds a bottom-anchored dialog that lists shopCart through MingXiAdapter; the fanhui
        // view dismisses it.
        final Dialog dialog = new Dialog(this, R.style.style_dialog);
        View view = View.inflate(this, R.layout.mingxi_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        dialog.setContentView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MingXiAdapter mingXiAdapter = new MingXiAdapter(this, shopCart);
        recyclerView.setAdapter(mingXiAdapter);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.style_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showCart(View view) {
        // Passes the period string and the subtotal texts currently on screen, so the dialog shows
        // whatever the last date pick or load produced.
        final ShopCartDialog shopCartDialog = new ShopCartDialog(this, shopCart, R.style.cartdialog);
        shopCartDialog.setmTime(mDetailStartTime + "-" + mDetailEndTime);
        shopCartDialog.setmPrice(xiaojiaTextview.getText().toString());
        shopCartDialog.setmPriceDetail(xiaojiTextview.getText().toString());
        shopCartDialog.setPaymentClickListener(new ShopCartDialog.PaymentClickListener() {
            @Override
            public void onClick(TextView paymentView) {
                // The dialog's payment view runs the same path as the bottom pay button by calling
                // onViewClicked with that button's view.
                paymentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 与底部“去支付”相同：带上已选的物品，起止时间为秒
                        onViewClicked(findViewById(R.id.text_view_quzhifu));
                    }
                });

            }
        });
        // Size, gravity and a 0.5 dim are applied after show(), stretching the dialog to full
        // width at the bottom.
        Window window = shopCartDialog.getWindow();
        shopCartDialog.setShopCartDialogImp(this);
        shopCartDialog.setCanceledOnTouchOutside(true);
        shopCartDialog.setCancelable(true);
        shopCartDialog.show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    /**
     * Runs when the right list reaches its end: it resets the header offset, probes the top row
     * and looks up position tag + 1, so the header names the category after the one found there.
     */
    private void showHeadView() {
        headerLayout.setTranslationY(0);
        View stickyInfoView = rightMenu.findChildViewUnder(headerView.getX(), 0);
        if (stickyInfoView == null || stickyInfoView.getContentDescription() == null) {
            return;
        }
        int tag = Integer.parseInt(stickyInfoView.getContentDescription()
                .toString());
        headMenu = rightAdapter.getMenuOfMenuByPosition(tag + 1);
        headerView.setText(headMenu.getCat_name());
        //遍历jsondata
        for (int i = 0; i < dishMenuList.size(); i++) {
            YuYueQueRen.CateInfoBean menu = dishMenuList.get(i);
            if (menu == headMenu) {
                leftAdapter.setSelectedNum(i);
                return;
            }
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        // The left adapter uses the server list cate_info and the right one uses dishMenuList with
        // shopCart; the header lookup below needs rightAdapter to exist.
        leftAdapter = new LeftMenuAdapter(this, cate_info);
        rightAdapter = new RightDishAdapter(this, dishMenuList, shopCart);
        rightMenu.setAdapter(rightAdapter);
        leftMenu.setAdapter(leftAdapter);
        leftAdapter.addItemSelectedListener(this);
        rightAdapter.setShopCartImp(this);

        //初始化HeadView
        initHeadView();
        // bean starts as an empty list, so the pay action can proceed, and each adapter click
        // replaces it with the adapter's current selection list.
        bean = new ArrayList<>();
        rightAdapter.setOnClickListener(new RightDishAdapter.onClickListener() {
            @Override
            public void OnClick(int position, int total, List<DingDanQueRen> datalist) {
                bean = datalist;
            }
        });
    }

    /**
     * Starts the header on position 0 with description "0" so the scroll logic has a headMenu to
     * compare against.
     */
    private void initHeadView() {
        headMenu = rightAdapter.getMenuOfMenuByPosition(0);
        headerLayout.setContentDescription("0");
        headerView.setText(headMenu.getCat_name());
    }

    /**
     * Each earlier category takes one title row plus its products, so with 3 and 2 products in the
     * first two categories, selecting index 2 scrolls to position 4 + 3 = 7.
     */
    @Override
    public void onLeftItemSelected(int position, YuYueQueRen.CateInfoBean dish) {
        int rightMenuPosition = 0;
        for (int i = 0; i < position; i++) {
            rightMenuPosition += (dishMenuList.get(i).getProduct().size() + 1);
        }
        ((LinearLayoutManager) rightMenu.getLayoutManager())
                .scrollToPositionWithOffset(rightMenuPosition, 0);
        leftClickType = true;
    }

    /**
     * Flies a temporary icon from the tapped view to the cart icon along a curve. The y values are
     * measured relative to rightMenu's window position, and the control point (cart x, start y)
     * bends the path. The icon is removed when the flight ends, then the cart icon scales from 0.6
     * to 1. The 800 ms duration of the set applies to every animator in it.
     */
    @Override
    public void add(View animationView, int groupPosition) {

        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        int[] ballLocation = new int[2];
        animationView.getLocationInWindow(startLocation);
        shoppingCartView.getLocationInWindow(endLocation);
        rightMenu.getLocationInWindow(ballLocation);
        //定义小球初始位置
        PointF startPointF = new PointF();
        //定义小球结束位置
        PointF endPointF = new PointF();
        //定义控制点
        PointF controllPointF = new PointF();
        //获取小球初始位置的坐标
        startPointF.x = startLocation[0];
        startPointF.y = startLocation[1] - ballLocation[1];
        //获取购物车的坐标
        endPointF.x = endLocation[0];
        endPointF.y = endLocation[1] - ballLocation[1];
        //控制点的坐标
        controllPointF.x = endPointF.x;
        controllPointF.y = startPointF.y;
        //模拟小球动画
        final FakeAddImageView fakeAddImageView = new FakeAddImageView(this);
        mainLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.icon_add);
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF",
                new PointFTypeEvaluator(controllPointF), startPointF, endPointF);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fakeAddImageView.setVisibility(View.GONE);
                mainLayout.removeView(fakeAddImageView);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //购物车动画
        ObjectAnimator ballScaleXAnimator = new ObjectAnimator();
        ballScaleXAnimator = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", 0.6f, 1.0f);

        ObjectAnimator ballScaleYAnimator = new ObjectAnimator();
        ballScaleYAnimator = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", 0.6f, 1.0f);

        ballScaleXAnimator.setInterpolator(new AccelerateInterpolator());
        ballScaleYAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ballScaleXAnimator).with(ballScaleYAnimator).after(objectAnimator);
        animatorSet.setDuration(800);
        animatorSet.start();

        // Totals are refreshed at once, without waiting for the animation.
        showTotalPrice();
    }

    @Override
    public void remove(View removeView, int groupPosition) {

        // Removal skips any animation and only refreshes the totals.
        showTotalPrice();
    }

    private void showTotalPrice() {

        // The item count and heji label are shown only while the cart total is above 0; initPrice
        // runs on both branches so the caregiver subtotal is always included.
        if (shopCart != null && shopCart.getShoppingTotalPrice() > 0) {
            totalPriceTextView.setVisibility(View.VISIBLE);
            initPrice();
            totalPriceNumTextView.setVisibility(View.VISIBLE);
            totalPriceNumTextView.setText(shopCart.getShoppingAccount() + "");
            heji.setVisibility(View.VISIBLE);
        } else {
            totalPriceNumTextView.setVisibility(View.GONE);
            initPrice();
        }
    }

    public void initPrice() {
        // A zero sum1 means no date pick has priced the stay yet, so the load-time sum is used. A
        // cart of 30.0 plus a sum1 of 450.0 shows "￥480.0".
        if (sum1 == 0.0) {
            totalPrice = shopCart.getShoppingTotalPrice() + sum;
        } else {
            totalPrice = shopCart.getShoppingTotalPrice() + sum1;
        }
        totalPriceTextView.setText("￥" + totalPrice);

    }

    @Override
    public void dialogDismiss() {
        showTotalPrice();
        rightAdapter.notifyDataSetChanged();

    }

    private long mStartTime;
    private long mEndTime;

    /**
     * Handles the order response: it serializes the whole response back to a string, takes its
     * "data" field, parses that into CreateOrder and opens the payment screen with the order id,
     * create time and displayed total.
     */
    private class OrderCallback implements ICoreInfe<Data<CreateOrder>> {
        @Override
        public void success(Data<CreateOrder> data) {
            if (data.getStatus().equals("1")) {
                String reqString = ChangeStringUtil.beanToString(data);
                String dataString = null;
                CreateOrder createOrder = null;
                try {
                    JSONObject dingDan = new JSONObject(reqString);
                    dataString = dingDan.getString("data");
                    //创建订单bean
                    createOrder = JSON.parseObject(dataString, new TypeReference<CreateOrder>() {
                    });
                    Intent intent = new Intent(AConfirmationActivity.this, PaymentOfAnOrderActivity.class);
                    intent.putExtra("pay_orderId", Integer.valueOf(createOrder.getOrder_id()));
                    // substring(1) drops the leading "￥" that initPrice writes, leaving only the
                    // number.
                    intent.putExtra("price", totalPriceTextView.getText().toString().substring(1));
                    intent.putExtra("create_time", createOrder.getCreateTime());
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any status other than "1" only shows the server's message.
                Toast.makeText(AConfirmationActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(AConfirmationActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
