/*
 * Declares the app's server API for Retrofit, which builds an implementation from this interface:
 * each method becomes one HTTP request whose path, verb and parameter encoding come from its
 * annotations. A method's result is an RxJava Observable wrapping the response in Data, typed with
 * a bean where the payload shape is fixed. A raw Data leaves the payload for the caller to
 * interpret. No state is shared between calls: user id and token are passed explicitly to each
 * method that needs them, so calls can be made independently and in any order.
 */
package com.calvabex.face;

import com.calvabex.bean.Data;
import com.calvabex.bean.LoginBean;
import com.calvabex.bean.WXAccessTokenInfo;
import com.calvabex.bean.dingdan.AcknowledgementOfOrderBean;
import com.calvabex.bean.dingdan.CreateOrder;
import com.calvabex.bean.dingdan.DingDanQueRen;
import com.calvabex.bean.shangpin.ProductBean;
import com.calvabex.bean.shangpin.ProductClassifyBean;
import com.calvabex.bean.shangpin.ProductSearchBean;
import com.calvabex.bean.shangpin.ProductsBean;
import com.calvabex.bean.shangpin.ShangPin;
import com.calvabex.bean.shangpin.XiangQing;
import com.calvabex.bean.shouye.GetTolBarBean;
import com.calvabex.bean.shouye.HomePage;
import com.calvabex.bean.shouye.ProstheticForumArticleDetailsBean;
import com.calvabex.bean.shouye.ProstheticForumConcernBean;
import com.calvabex.bean.shouye.ProstheticForumRecommendBean;
import com.calvabex.bean.shouye.ProstheticForumRecommendTypeBean;
import com.calvabex.bean.shouye.ProstheticManufacturerCityBean;
import com.calvabex.bean.shouye.ProstheticManufacturerDetailsBean;
import com.calvabex.bean.shouye.ProstheticManufacturerListBean;
import com.calvabex.bean.shouye.ProstheticManufacturersDetailsCommentBean;
import com.calvabex.bean.shouye.Rehabilitationknowledge;
import com.calvabex.bean.shouye.SearchHistoryBean;
import com.calvabex.bean.shouye.UploadPictureBean;
import com.calvabex.bean.wode.AddressAdministrationBean;
import com.calvabex.bean.wode.BankBean;
import com.calvabex.bean.wode.BillingRecordsBean;
import com.calvabex.bean.wode.Commodity;
import com.calvabex.bean.wode.GuanYuWoMen;
import com.calvabex.bean.wode.MyGoodsBean;
import com.calvabex.bean.wode.Myorder;
import com.calvabex.bean.wode.PersonalCenter;
import com.calvabex.bean.wode.ShangChuanTouXiang;
import com.calvabex.bean.yuehugong.ACareComments;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.bean.yuehugong.Commentonthequery;
import com.calvabex.bean.yuehugong.PaymentOfAnOrderBean;
import com.calvabex.bean.yuehugong.ProstheticConsultingBean;
import com.calvabex.bean.yuehugong.ProstheticConsultingConfirmBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AllUrls {
    //登录
    @FormUrlEncoded
    @POST("index.php/api/Login/login")
    Observable<Data> DengLu(@Field("mobile") String mobile, @Field("code") String code, @Field("token") String token, @Field("role_id") int role_id, @Field("member_list_from") String member_list_from);

    //登录验证码
    @FormUrlEncoded
    @POST("index.php/api/Login/sendsms")
    Observable<Data> DengLuYanZhengMa(@Field("mobile") String mobile);

    //首页
    @FormUrlEncoded
    @POST("api/index/index")
    Observable<Data<HomePage>> Bannder(@Field("page") int page);

    //康复知识
    @GET("api/listn/lists")
    Observable<Data<List<Rehabilitationknowledge>>> KangFu(@Query("c_id") int c_id, @Query("p") int page, @Query("keyword") String keyword);

    //术后指导
    @GET("api/listn/app_listshuhou")
    Observable<Data<Rehabilitationknowledge>> ShuHou(@Query("c_id") int c_id, @Query("page") int page);

    //商品
    @GET("api/product/index")
    Observable<Data<ShangPin>> ShangPin(@Query("defaults") String defaults, @Query("pro_price") String pro_price, @Query("pro_sell_count") String pro_sell_count, @Query("p") int p);

    //商品周围配置
    @GET("api/product/product_list")
    Observable<Data<ProductsBean>> Product();

    //商品详情
    @GET("index.php/api/product/product_cont")
    Observable<Data<XiangQing>> ShangPinXiangQing(@Query("product_id") int product_id,
                                                  @Query("uid") int uid);

    //商品详情（分页）
    @GET("api/product/product_cont")
    Observable<Data> productCont(@Query("product_id") int product_id,
                                 @Query("uid") int uid,
                                 @Query("p") int p);

    //商品收藏取消收藏
    @GET("api/member/collection")
    Observable<Data> TianJiaSouChangQuXiaoSouChang(@Query("id") int id,
                                                   @Query("type") int type,
                                                   @Query("uid") int uid,
                                                   @Query("token") String token);

    //我的收藏
    @GET("api/member/collection_list")
    Observable<Data<Commodity>> WoDeSouChang(@Query("type") int type,
                                             @Query("p") int p,
                                             @Query("uid") int uid,
                                             @Query("token") String token);

    //商品收藏
    @GET("api/member/collection_list")
    Observable<Data<Commodity>> ShangPinSouChang(@Query("type") int type,
                                                 @Query("p") int p,
                                                 @Query("uid") int uid,
                                                 @Query("token") String token);

    //护工收藏删除
    @GET("api/member/collection_del")
    Observable<Data<HomePage>> HuGongSouChangShanChu(@Query("collection_id") int collection_id,
                                                     @Query("uid") int uid,
                                                     @Query("token") String token);

    //再来一单、购物车加入
    @GET("api/carts/add_carts")
    Observable<Data> JiaRuGouWuChe(@Query("id") int id,
                                   @Query("type") int type,
                                   @Query("uid") int uid,
                                   @Query("token") String token,
                                   @Query("num") int num,
                                   @Query("product_price") float product_price,
                                   @Query("pro_sku_id") String pro_sku_id);

    //购物车
    @FormUrlEncoded
    @POST("api/carts/index")
    Observable<Data<List<MyGoodsBean>>> GouWuChe(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);

    //购物车加减
    @GET("api/carts/change_carts_num")
    Observable<Data> GouWuCheJiaJian(@Query("uid") int uid, @Query("token") String token, @Query("id") int id, @Query("type") String type);

    //购物车删除
    @FormUrlEncoded
    @POST("api/carts/carts_del")
    Observable<Data> GouWuCheSanChu(@Field("id") String id, @Field("uid") int uid, @Field("token") String token);

    //省市区
    @GET("api/service/region")
    Observable<Data> citySelected();

    //获取模板
    @POST("api/member/get_receipt_template")
    Observable<Data> receiptTemplate(@Query("uid") int uid, @Query("token") String token);

    //手机拍照上传
    @Multipart
    @POST("api/pension/uploadFiles")
    Observable<Data<UploadPictureBean>> uploadPicture(@Part("uid") int uid, @Part("token") String token, @Part List<MultipartBody.Part> file);

    //保存照片
    @FormUrlEncoded
    @POST("api/member/savepics")
    Observable<Data> savePhoto(@Field("pics") String pics,
                               @Field("uid") int uid,
                               @Field("token") String token,
                               @Field("type") int type,
                               @Field("orderId") int orderId);

    //照片列表
    @FormUrlEncoded
    @POST("api/member/pics_list")
    Observable<Data> showPhoto(@Field("uid") int uid,
                               @Field("token") String token);

    //顺丰网点
    @FormUrlEncoded
    @POST("api/service/service_list")
    Observable<Data> servicePointList(@Field("zuobiao_lng1") String zuobiao_lng1, @Field("zuobiao_lat1") String zuobiao_lat1, @Field("province") int province, @Field("city") int city, @Field("near") String near, @Field("comment") String comment, @Field("p") int p);

    //顺丰网点详情
    @GET("api/service/service_info")
    Observable<Data> servicePointDetail(@Query("zuobiao_lat1") Double zuobiao_lat1, @Query("zuobiao_lng1") Double zuobiao_lng1, @Query("service_id") int service_id, @Query("p") int p);

    //个人中心
    @GET("api/member/index")
    Observable<Data<PersonalCenter>> GeRenZhongXin(@Query("uid") int uid,
                                                   @Query("token") String token);

    //其他--注册
    @POST("api/login/registration")
    Observable<Data> registration();

    //个人中心-个人资料
    @POST("api/member/userinfo")
    Observable<Data> personalDetails(@Query("uid") int uid,
                                     @Query("member_list_headpic") String member_list_headpic,
                                     @Query("member_list_nickname") String member_list_nickname,
                                     @Query("member_list_sex") int member_list_sex,
                                     @Query("name") String name);

    //图片上传
    @POST("api/Login/uploadFile")
    Observable<Data<ShangChuanTouXiang>> upFiles(@Body MultipartBody files);

    //上传头像
    @POST("api/member/uploadFile")
    Observable<Data<ShangChuanTouXiang>> ShangChuanTouXiang(@Body MultipartBody files);

    //个人中心--设置--关于
    @GET("api/member/about")
    Observable<Data<List<GuanYuWoMen>>> GuanYuWoMen(@Query("uid") int uid,
                                                    @Query("token") String token);

    //个人中心--设置--政策
    @POST("api/Login/policy")
    Observable<Data> policy();

    //个人中心--设置--注销
    @FormUrlEncoded
    @POST("api/member/member_destory")
    Observable<Data> accountLogout(@Field("uid") int uid,
                                   @Field("token") String token);

    //物流详情
    @POST("api/member/route_query")
    Observable<Data> logisticsDetails(@Query("uid") int uid,
                                      @Query("token") String token,
                                      @Query("orderId") int orderId);

    //个人中心——地址管理
    @FormUrlEncoded
    @POST("api/member/address_list")
    Observable<Data<List<AddressAdministrationBean>>> addressList(@Field("uid") int uid,
                                                                  @Field("token") String token);

    //个人中心——地址管理删除
    @FormUrlEncoded
    @POST("api/member/address_delete")
    Observable<Data> addressDelete(@Field("uid") int uid,
                                   @Field("token") String token,
                                   @Field("address_id") int address_id);

    //个人中心——地址管理编辑
    @FormUrlEncoded
    @POST("api/member/update_address")
    Observable<Data> addressEdit(@Field("uid") int uid,
                                 @Field("token") String token,
                                 @Field("address_id") int address_id,
                                 @Field("name") String name,
                                 @Field("tel") String tel,
                                 @Field("province") int province,
                                 @Field("city") int city,
                                 @Field("town") int town,
                                 @Field("address") String address,
                                 @Field("label") int label,
                                 @Field("address_default") int address_default);

    //个人中心——地址管理添加
    @FormUrlEncoded
    @POST("api/member/add_address")
    Observable<Data> addAddress(@Field("uid") int uid,
                                @Field("token") String token,
                                @Field("name") String name,
                                @Field("tel") String tel,
                                @Field("province") int province,
                                @Field("city") int city,
                                @Field("town") int town,
                                @Field("address") String address,
                                @Field("label") int label,
                                @Field("address_default") int address_default);

    //地址管理——地图
    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    Observable<Data> cityCoord(@Query("address") String address, @Query("key") String key);

    //我的——待付款切换
    @GET("api/member/my_orders")
    Observable<Data<Myorder>> WoDeDingDan(@Query("uid") int uid,
                                          @Query("token") String token,
                                          @Query("p") int p);

    //我的——订单——确认收货
    @GET("api/member/receving_goods")
    Observable<Data> QueRenShouHuo(@Query("uid") int uid,
                                   @Query("token") String token,
                                   @Query("id") int id);

    //申请退款
    @GET("api/Refund/index")
    Observable<Data> ApplicationRefund(@Query("orderId") int orderId,
                                       @Query("refund_reason") String refund_reason);

    //提交订单
    @GET("api/orders/sub_order")
    Observable<Data> GouWuCheTiJiaoDingDan(@Query("ids") String ids,
                                           @Query("num") String num,
                                           @Query("orderType") int orderType,
                                           @Query("type") int type,
                                           @Query("orderSrc") String orderSrc,
                                           @Query("uid") int uid,
                                           @Query("token") String token,
                                           @Query("orderRemarks") String orderRemarks,
                                           @Query("is_rent") int is_rent,
                                           @Query("service_id") int service_id,
                                           @Query("pro_sku_id") String pro_sku_id);

    //我的--付款--支付宝微信
    @GET("api/pay/index_jiuzhen")
    Observable<Data> ConsultingServicePay(@Query("orderId") int orderId,
                                          @Query("trade_type") String trade_type,
                                          @Query("orderType") int orderType,
                                          @Query("paypwd") String paypwd,
                                          @Query("uid") int uid,
                                          @Query("token") String token);

    //我的——我的订单——删除
    @GET("api/member/order_del")
    Observable<Data> DingDanShanChu(@Query("uid") int uid,
                                    @Query("token") String token,
                                    @Query("id") int id);

    //我的——我的订单——删除
    @GET("api/member/order_del")
    Observable<Data> DingDanShanChuGET(@Query("uid") int uid,
                                       @Query("token") String token,
                                       @Query("id") int id);

    //确认订单
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRen(@Query("type") int type, @Query("ids") int ids, @Query("num") int num);

    //订单确认（购物车）
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRenGouWuChe(@Query("uid") int uid, @Query("token") String token, @Query("type") int type, @Query("ids") String ids, @Query("num") int num, @Query("pro_sku_id") String pro_sku_id);

    //送货直接购买
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRenZhiJieGOuuMai(@Query("uid") int uid, @Query("token") String token, @Query("type") int type, @Query("ids") int ids, @Query("num") int num, @Query("pro_sku_id") String pro_sku_id);

    //订单确认（新）
    @GET("api/orders/order_confirm_new")
    Observable<Data<AcknowledgementOfOrderBean>> acknowledgementOfOrder(@Query("uid") int uid, @Query("token") String token, @Query("type") int type, @Query("ids") String ids, @Query("num") int num, @Query("pro_sku_id") String pro_sku_id);

    //忘记密码，修改密码
    @FormUrlEncoded
    @POST("api/index/update_password")
    Observable<Data> forgetPassword(@Field("password") String password, @Field("confirm_password") String confirm_password, @Field("code") String code, @Field("mobile") String mobile);

    //个人中心--设置--修改支付密码
    @GET("api/Member/update_paypwd")
    Observable<Data> PaymentPsw(@Query("password") String password, @Query("confirm_password") String confirm_password, @Query("code") String code, @Query("uid") int uid, @Query("token") String token);

    //分类
    @FormUrlEncoded
    @POST("api/product/product_cate_list")
    Observable<Data<ProductClassifyBean>> productClassify(@Field("uid") int uid,
                                                          @Field("token") String token,
                                                          @Field("cat_id") int cat_id);

    //搜索
    @FormUrlEncoded
    @POST("api/product/product_search")
    Observable<Data<ProductSearchBean>> productSearch(@Field("uid") int uid,
                                                      @Field("token") String token,
                                                      @Field("keyword") String keyword);

    //搜索历史记录
    @FormUrlEncoded
    @POST("api/member/search_list")
    Observable<Data<SearchHistoryBean>> productSearchHistory(@Field("uid") int uid,
                                                             @Field("token") String token);

    //删除搜索历史
    @FormUrlEncoded
    @POST("api/member/search_delete")
    Observable<Data> deleteSearchHistory(@Field("uid") int uid,
                                         @Field("token") String token);

    //搜索列表
    @FormUrlEncoded
    @POST("api/product/new_product_list")
    Observable<Data<ProductBean>> newProductList(@Field("uid") int uid,
                                                 @Field("token") String token,
                                                 @Field("p") int p,
                                                 @Field("keyword") String keyword,
                                                 @Field("tcat_id") int tcat_id,
                                                 @Field("order_type") int order_type);

    //周边设备表列
    @GET("api/product/index")
    Observable<Data> product();

    //评论查询和发表评论
    @GET("api/member/order_comments")
    Observable<Data<Commentonthequery>> FaBiaoPingLunChaXun(@Query("uid") int uid,
                                                            @Query("token") String token,
                                                            @Query("pro_id") int pro_id,
                                                            @Query("orderId") int orderId);

    //发表评论
    @FormUrlEncoded
    @POST("api/member/add_comments")
    Observable<Data> TiJiaoFaBiaoPingLun(@Field("uid") int uid,
                                         @Field("token") String token,
                                         @Field("orderId") int orderId,
                                         @Field("c_is_showname") int c_is_showname,
                                         @Field("c_tags_id_product") String c_tags_id_product,
                                         @Field("c_content_product") String c_content_product,
                                         @Field("c_star_rank_product") float c_star_rank_product,
                                         @Field("c_tags_id_service") String c_tags_id_service,
                                         @Field("c_content_service") String c_content_service,
                                         @Field("c_star_rank_service") float c_star_rank_service,
                                         @Field("pro_id") int pro_id,
                                         @Field("service_id") int service_id);

    //点赞
    @FormUrlEncoded
    @POST("api/forum/appreciate")
    Observable<Data> prostheticForumArticleDetailsLike(@Field("uid") int uid, @Field("token") String token, @Field("community_id") int community_id, @Field("status") int status);

    //发帖
    @FormUrlEncoded
    @POST("api/forum/communityaddnews")
    Observable<Data> prostheticForumRelease(@Field("uid") int uid, @Field("token") String token, @Field("community_name") String community_name, @Field("community_img") String community_img, @Field("community_information") String community_information, @Field("community_hot_id") int community_hot_id);


    /**
     * @param p
     * @param is_self
     * @return // 视频列表
     */
    @GET("api/video/index")
    Observable<Data> videoList(@Query("p") int p, @Query("is_self") int is_self);

    /**
     * @param v_id
     * @param p
     * @return // 视频内容
     */
    @GET("api/video/content")
    Observable<Data> videoContent(@Query("id") int v_id, @Query("p") int p);

    /**
     * @param cat_pid
     * @param is_rent
     * @return // 商品分类筛选
     */
    @GET("api/product/slide_page")
    Observable<Data> filtrateCondition(@Query("cat_pid") int cat_pid, @Query("is_rent") int is_rent);

    /**
     * @param scat_id
     * @return // 商品三级级联
     */
    @GET("api/Product/get_tcatelist")
    Observable<Data> tertiaryFiltrate(@Query("scat_id") int scat_id);

    /**
     * @param cat_id
     * @param p
     * @param weight_id
     * @param price_id
     * @param is_rent
     * @param tcat_id
     * @param brand_id
     * @param pro_is_recommend
     * @param keyword
     * @return // 租赁新产品筛选列表接口
     */
    @GET("api/Product/product_list_new")
    Observable<Data> ProductList(@Query("cat_id") int cat_id
            , @Query("p") int p
            , @Query("weight_id") int weight_id
            , @Query("price_id") int price_id
            , @Query("is_rent") int is_rent
            , @Query("tcat_id") int tcat_id
            , @Query("brand_id") int brand_id
            , @Query("pro_is_recommend") int pro_is_recommend
            , @Query("keyword") String keyword);

    /**
     * @return // 自助租赁列表
     */
    @GET("api/Product/product_list_rent")
    Observable<Data> leaseList(@Query("p") int p
            , @Query("scat_id") int scat_id
            , @Query("price_id") int price_id
            , @Query("is_rent") int is_rent
            , @Query("order_type") int order_type);


    /**
     * @param member_list_username
     * @param member_list_pwd
     * @return // 账户密码登录
     */
    @FormUrlEncoded
    @POST("api/Login/login")
    Observable<Data> login(@Field("member_list_username") String member_list_username,
                           @Field("member_list_pwd") String member_list_pwd);

    /**
     * @param member_list_tel
     * @return // 短信验证码
     */
    @FormUrlEncoded
    @POST("api/Login/sendsms")
    Observable<Data> sendSMS(@Field("member_list_tel") String member_list_tel);

    /**
     * @param member_list_tel
     * @param code
     * @return // 短信登录
     */
    @FormUrlEncoded
    @POST("api/Login/login_verify")
    Observable<Data> SMSLogin(@Field("member_list_tel") String member_list_tel,
                              @Field("code") String code);

    /**
     * @param code
     * @param oauth_from
     * @param role_id
     * @return // 微信登录
     */
    @FormUrlEncoded
    @POST("api/login/app_wx_login")
    Observable<Data<WXAccessTokenInfo>> WeChat(@Field("code") String code, @Field("oauth_from") String oauth_from, @Field("role_id") int role_id);

    /**
     * @param mobile
     * @param code
     * @param uid
     * @param nickname
     * @param headpic
     * @param oauth_from
     * @return // 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/login/bangding_mobile")
    Observable<Data<WXAccessTokenInfo>> BindPhone(@Field("mobile") String mobile, @Field("code") String code, @Field("uid") int uid, @Field("nickname") String nickname, @Field("headpic") String headpic, @Field("oauth_from") String oauth_from);

    /**
     * @param orderId
     * @param trade_type
     * @param orderType
     * @param paypwd
     * @param uid
     * @param token
     * @return // 支付
     */
    @GET("api/Pay/index")
    Observable<Data> Pay(@Query("orderId") int orderId, @Query("trade_type") String trade_type,
                         @Query("orderType") int orderType, @Query("paypwd") String paypwd, @Query("uid") int uid,
                         @Query("token") String token);


    /**
     * @param ids
     * @param num
     * @param orderType
     * @param type
     * @param orderSrc
     * @param uid
     * @param token
     * @param orderRemarks
     * @param is_rent
     * @param service_id
     * @param service_begin_time
     * @param service_end_time
     * @param pro_sku_id
     * @param address_id
     * @param order_remarks_img
     * @return // 提交订单
     */
    @GET("api/orders/sub_order")
    Observable<Data<CreateOrder>> TiJiaoDingDan(@Query("id") String ids,
                                                @Query("num") int num,
                                                @Query("orderType") int orderType,
                                                @Query("type") int type,
                                                @Query("orderSrc") String orderSrc,
                                                @Query("uid") int uid,
                                                @Query("token") String token,
                                                @Query("orderRemarks") String orderRemarks,
                                                @Query("is_rent") int is_rent,
                                                @Query("service_id") int service_id,
                                                @Query("service_begin_time") long service_begin_time,
                                                @Query("service_end_time") long service_end_time,
                                                @Query("pro_sku_id") String pro_sku_id,
                                                @Query("address_id") int address_id,
                                                @Query("order_remarks_img") String order_remarks_img);


    /**
     * @param parent_id
     * @return // 获取康复知识tooBar
     */
    @GET("api/listn/menu")
    Observable<Data<List<GetTolBarBean>>> getToolbar(@Query("p_id") int parent_id);

    /**
     * @param username
     * @param role_id
     * @param name
     * @param mobile
     * @param password
     * @param certificate
     * @param insurance
     * @param from
     * @param work_tel
     * @param contacts_name
     * @param contacts_tel
     * @param code
     * @return // 注册
     */
    @FormUrlEncoded
    @POST("api/Login/register")
    Observable<Data<LoginBean>> register(@Field("member_role_id") int role_id,
                                         @Field("member_list_username") String username,
                                         @Field("name") String name,
                                         @Field("member_list_tel") String mobile,
                                         @Field("member_list_pwd") String password,
                                         @Field("certificate") String certificate,
                                         @Field("insurance") String insurance,
                                         @Field("member_list_from") String from,
                                         @Field("work_tel") String work_tel,
                                         @Field("contacts_name") String contacts_name,
                                         @Field("contacts_tel") String contacts_tel,
                                         @Field("code") String code);

    /**
     * @param body
     * @return // 图片上传
     */
    @POST("api/pension/uploadFile")
    Observable<Data<UploadPictureBean>> simpleUpload(@Body MultipartBody body);


    /**
     * @param uid
     * @param token
     * @param page
     * @param order
     * @param hospital
     * @param province_id
     * @param city_id
     * @param county_id
     * @param keywords
     * @param province
     * @param pension_type
     * @return // 养老院列表
     */
    @FormUrlEncoded
    @POST("api/pension/index")
    Observable<Data<ProstheticManufacturerListBean>> prostheticManufacturersList(
            @Field("uid") int uid
            , @Field("token") String token
            , @Field("page") int page
            , @Field("order") int order
            , @Field("hospital") String hospital
            , @Field("province_id") int province_id
            , @Field("city_id") int city_id
            , @Field("county_id") int county_id
            , @Field("keywords") String keywords
            , @Field("province") String province
            , @Field("pension_type") String pension_type);

    /**
     * @param uid
     * @param token
     * @param id
     * @return // 医院城市选择列表
     */
    @FormUrlEncoded
    @POST("api/member/get_region")
    Observable<Data<List<ProstheticManufacturerCityBean>>> getRegion(@Field("uid") int uid
            , @Field("token") String token
            , @Field("id") int id);

    /**
     * @param uid
     * @param token
     * @param pension_id 养老院id
     * @return // 养老院详情
     */
    @FormUrlEncoded
    @POST("api/pension/information")
    Observable<Data<ProstheticManufacturerDetailsBean>> prostheticManufacturersDetails(@Field("uid") int uid
            , @Field("token") String token
            , @Field("pension_id") int pension_id);

    /**
     * @param uid
     * @param token
     * @param pension_id 养老院id
     * @param page       分页
     * @return // 商家评论
     */
    @FormUrlEncoded
    @POST("api/pension/comments_list")
    Observable<Data<ProstheticManufacturersDetailsCommentBean>> prostheticManufacturersDetailsComment(@Field("uid") int uid
            , @Field("token") String token
            , @Field("pension_id") int pension_id
            , @Field("p") int page);

    /**
     * @param uid
     * @param token
     * @return // 获取评论原因
     */
    @FormUrlEncoded
    @POST("api/pension/pension_comments_type")
    Observable<Data<List<String>>> prostheticManufacturersDetailsPostCommentReason(@Field("uid") int uid, @Field("token") String token);

    /**
     * @param uid
     * @param token
     * @param pension_id
     * @param c_content
     * @param c_content_img
     * @return // 养老院发表评论
     */

    @FormUrlEncoded
    @POST("api/pension/add_order_comments")
    Observable<Data> prostheticManufacturersDetailsPostComment(@Field("uid") int uid, @Field("token") String token, @Field("pension_id") int pension_id, @Field("c_content") String c_content, @Field("c_content_img") String c_content_img);


    /**
     * @param body 图片
     * @return // 多图上传
     */
    @POST("api/member/uploadfiles")
    Observable<Data> uploadPhoto(@Body MultipartBody body);

    /**
     * @param uid
     * @param token
     * @param search
     * @return // 推荐分类
     */
    @FormUrlEncoded
    @POST("api/forum/communityhot")
    Observable<Data<List<ProstheticForumRecommendTypeBean>>> prostheticForumRecommendType(@Field("uid") int uid
            , @Field("token") String token
            , @Field("search") String search);

    /**
     * @param uid
     * @param token
     * @param p
     * @param hot_id
     * @param search
     * @return // 推荐文章
     */
    @FormUrlEncoded
    @POST("api/forum/indexrecommend")
    Observable<Data<ProstheticForumRecommendBean>> prostheticForumRecommend(@Field("uid") int uid, @Field("token") String token, @Field("page") int p, @Field("hot_id") int hot_id, @Field("search") String search);

    /**
     * @param uid
     * @param token
     * @param p
     * @return // 全部关注
     */
    @FormUrlEncoded
    @POST("api/forum/indexfollow")
    Observable<Data<List<ProstheticForumConcernBean>>> prostheticForumConcern(@Field("uid") int uid, @Field("token") String token, @Field("page") int p);

    /**
     * @param uid
     * @param token
     * @param community_user_id
     * @param status
     * @return // 关注/取消关注
     */
    @FormUrlEncoded
    @POST("api/forum/usersappreciate")
    Observable<Data> prostheticForumArticleDetailsFollow(@Field("uid") int uid, @Field("token") String token, @Field("community_user_id") int community_user_id, @Field("status") int status);

    /**
     * @param uid
     * @param token
     * @param community_id
     * @param status
     * @return // 收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("api/forum/collect")
    Observable<Data> prostheticForumArticleDetailsCollect(@Field("uid") int uid, @Field("token") String token, @Field("community_id") int community_id, @Field("status") int status);

    /**
     * @param uid
     * @param token
     * @param community_id
     * @return // 评论查询
     */
    @FormUrlEncoded
    @POST("api/forum/forumnews")
    Observable<Data<ProstheticForumArticleDetailsBean>> prostheticForumArticleDetails(@Field("uid") int uid, @Field("token") String token, @Field("community_id") int community_id);

    /**
     * @param uid
     * @param token
     * @param community_id
     * @param community_comment_id
     * @param community_comment_text
     * @return // 发表评论
     */
    @FormUrlEncoded
    @POST("api/forum/addcomment")
    Observable<Data> prostheticForumPostComment(@Field("uid") int uid, @Field("token") String token, @Field("community_id") int community_id, @Field("community_comment_id") int community_comment_id, @Field("community_comment_text") String community_comment_text);

    /**
     * @param uid
     * @param token
     * @param nurid
     * @param p
     * @return // 详细护理人员评论
     */
    @FormUrlEncoded
    @POST("api/doctor/comments_list")
    Observable<Data<ACareComments>> prostheticConsultingComments(@Field("uid") int uid, @Field("token") String token, @Field("nurid") int nurid, @Field("p") int p);

    /**
     * @param uid
     * @param token
     * @param id
     * @return // 预约确认
     */
    @FormUrlEncoded
    @POST("api/doctor/confirm_yuyue")
    Observable<Data<ProstheticConsultingConfirmBean>> prostheticConsultingConfirm(@Field("uid") int uid, @Field("token") String token, @Field("id") int id);

    /**
     * @param uid
     * @param token
     * @param nursing_workers_id
     * @return // 护理人员详情
     */
    @FormUrlEncoded
    @POST("api/doctor/nursing_workers_infos")
    Observable<Data<Carefordetails>> prostheticConsultingDetail(@Field("uid") int uid, @Field("token") String token, @Field("nursing_workers_id") int nursing_workers_id);

    /**
     * @param uid
     * @param token
     * @param p
     * @return // 护理人员列表
     */
    @FormUrlEncoded
    @POST("api/doctor/nursing_workers_list")
    Observable<Data<List<ProstheticConsultingBean>>> prostheticConsultingList(@Field("uid") int uid, @Field("token") String token, @Field("p") int p);

    /**
     * @param uid
     * @param token
     * @param nursing_workers_id
     * @param user_name
     * @param user_phone
     * @param service_begin_time
     * @return // 护理人员订单提交
     */
    @FormUrlEncoded
    @POST("api/orders/sub_orders")
    Observable<Data<CreateOrder>> prostheticConsultingSubmit(@Field("uid") int uid, @Field("token") String token, @Field("nursing_workers_id") int nursing_workers_id, @Field("user_name") String user_name, @Field("user_phone") String user_phone, @Field("service_begin_time") String service_begin_time);

    //协议：0 护工协议，1 用户协议，2 隐私政策（未登录时 token 为空）
    @FormUrlEncoded
    @POST("api/Login/agreement")
    Observable<Data> CarerAgreement(@Field("type") int type, @Field("token") String token);

    //护工协议
    @FormUrlEncoded
    @POST("api/Login/agreement")
    Observable<Data> HuGongXieYi(@Field("type") int type, @Field("token") String token);

    /**
     * @param uid
     * @param token
     * @param p     分页
     * @return // 我的护工注册信息
     */
    @FormUrlEncoded
    @POST("api/member/nursing_workers_reg_list")
    Observable<Data<List<com.calvabex.bean.shouye.NurseWorkerRegInfo>>> NurseWorkerRegInfo(@Field("uid") int uid
            , @Field("token") String token
            , @Field("p") int p);

    //---- 钱包 ----

    //钱包--银行卡（提现前）
    @GET("api/member/apply_withdrawal")
    Observable<Data<BankBean>> ApplyWithdrawal(@Query("uid") int uid, @Query("token") String token);

    //钱包--读取银行卡
    @GET("api/member/bank_info")
    Observable<Data<BankBean>> SetBank(@Query("uid") int uid, @Query("token") String token);

    //钱包--设置银行卡
    @FormUrlEncoded
    @POST("api/member/set_bank")
    Observable<Data> SetBankCard(@Field("bank_username") String bank_username, @Field("bank_name") String bank_name, @Field("bank_no") String bank_no, @Field("bank_area") String bank_area, @Field("uid") int uid, @Field("token") String token);

    //钱包--充值提现记录
    @GET("api/member/bill_records")
    Observable<Data<List<BillingRecordsBean>>> BillRecords(@Query("uid") int uid, @Query("token") String token);

    //钱包--提现
    @FormUrlEncoded
    @POST("api/member/submit_withdrawal")
    Observable<Data> SubmitWithdrawal(@Field("money") String money, @Field("bank_no") String bank_no, @Field("uid") int uid, @Field("token") String token);

    //钱包--充值（微信）
    @GET("api/Pay/recharge")
    Observable<Data<PaymentOfAnOrderBean.DataBean>> Recharge(@Query("orderType") int orderType, @Query("pay_way") String pay_way, @Query("uid") int uid, @Query("token") String token, @Query("money") String money, @Query("type") String type, @Query("trade_type") String trade_type, @Query("paypwd") String paypwd);


    //---- 护工 ----

    //护工注册--所在地区（省、市、区）
    @FormUrlEncoded
    @POST("api/nursing/region")
    Observable<Data<List<com.calvabex.bean.shouye.HuGongZuCe>>> HuGongZuCe(@Field("uid") Integer uid, @Field("token") String token);

    //医院科室
    @FormUrlEncoded
    @POST("api/nursing/hospital")
    Observable<Data<List<com.calvabex.bean.shouye.Hospital>>> KeShiXuanZhe(@Field("uid") Integer uid, @Field("token") String token);

    //护工注册提交：是否有居住证、担保人、健康证、无违纪证明 1 是 2 否，未选为 null（不提交）
    @FormUrlEncoded
    @POST("api/nursing/register")
    Observable<Data> ZuCeHuGong(@Field("uid") Integer uid, @Field("token") String token, @Field("nursing_workers_headpic") String headpic,
                                @Field("nursing_workers_name") String name, @Field("nursing_workers_mobile") String mobile,
                                @Field("nursing_workers_idcard") String idcard, @Field("nursing_workers_sex") Integer sex,
                                @Field("nursing_workers_age") Integer age, @Field("nursing_workers_experience") Integer experience,
                                @Field("province") Integer province, @Field("city") Integer city, @Field("town") Integer town,
                                @Field("nursing_workers_description") String description, @Field("nursing_workers_speciality") String speciality,
                                @Field("hospital_id") Integer hospital_id, @Field("department_id") Integer department_id,
                                @Field("nursing_workers_live") Integer live, @Field("nursing_workers_danbao") Integer danbao,
                                @Field("nursing_workers_healthy") Integer healthy, @Field("nursing_workers_violation") Integer violation,
                                @Field("member_list_from") String from);

    //护工列表：p 分页；筛选条件不用时为 ""
    @FormUrlEncoded
    @POST("api/nursing/nursing_list")
    Observable<Data<List<com.calvabex.bean.yuehugong.YuYueHuGong>>> HuGonhLieBiao(@Field("uid") Integer uid, @Field("token") String token, @Field("p") Integer p,
                                                                                @Field("province") String province, @Field("city") String city,
                                                                                @Field("town") String town, @Field("nr_id") String nr_id,
                                                                                @Field("department_id") String department_id, @Field("sex") String sex,
                                                                                @Field("age") String age, @Field("experience") String experience,
                                                                                @Field("order") String order, @Field("keyword") String keyword);

    //护工详情
    @FormUrlEncoded
    @POST("api/nursing/nursing_info")
    Observable<Data<Carefordetails>> HuGongXiangQing(@Field("id") Integer id, @Field("uid") Integer uid, @Field("token") String token);

    //护工评价：type good 好评，middle 中评，comment 差评
    @FormUrlEncoded
    @POST("api/nursing/comments_list")
    Observable<Data<ACareComments>> HuGongPingLun(@Field("uid") Integer uid, @Field("token") String token, @Field("type") String type,
                                                  @Field("p") Integer p, @Field("id") Integer id);

    //预约护工--服务说明
    @FormUrlEncoded
    @POST("api/nursing/service_info")
    Observable<Data<com.calvabex.bean.yuehugong.CarerInfoBean>> CarerInfo(@Field("id") Integer id, @Field("uid") Integer uid, @Field("token") String token);

    //预约确认：预约人、护工、可加购的物品
    @FormUrlEncoded
    @POST("api/nursing/confirm_yuyue")
    Observable<Data<com.calvabex.bean.yuehugong.YuYueQueRen>> YuYueQueRen(@Field("id") Integer id, @Field("uid") Integer uid, @Field("token") String token);

    //预约护工下单：pro_ids / pro_nums 逗号分隔，服务起止时间为秒
    @FormUrlEncoded
    @POST("api/nursing/sub_order")
    Observable<Data<CreateOrder>> HuGongTiJiaoDingDan(@Field("id") Integer id, @Field("pro_ids") String pro_ids, @Field("pro_nums") String pro_nums,
                                                      @Field("service_begin_time") String service_begin_time, @Field("service_end_time") String service_end_time,
                                                      @Field("orderType") Integer orderType, @Field("nursing_num") Integer nursing_num,
                                                      @Field("orderSrc") String orderSrc, @Field("uid") Integer uid, @Field("token") String token,
                                                      @Field("orderRemarks") String orderRemarks);

    //我的预约信息（护工收到的预约），data 为数组
    @FormUrlEncoded
    @POST("api/nursing/reserve_list")
    Observable<Data> ReserveInformaion(@Field("p") Integer p, @Field("uid") Integer uid, @Field("token") String token);

    //护工签到
    @FormUrlEncoded
    @POST("api/nursing/sign_in")
    Observable<Data> SignIn(@Field("uid") Integer uid, @Field("token") String token, @Field("orderId") Integer orderId);

    //科室的病情标签
    @FormUrlEncoded
    @POST("api/nursing/patient_condition")
    Observable<Data<com.calvabex.bean.wode.PatientConditionBean>> PatientCondition(@Field("department_id") Integer department_id, @Field("uid") Integer uid, @Field("token") String token);

    //完善患者信息
    @FormUrlEncoded
    @POST("api/nursing/patient_info")
    Observable<Data> PatientInformation(@Field("uid") Integer uid, @Field("token") String token, @Field("name") String name,
                                        @Field("sex") String sex, @Field("age") String age, @Field("bingqing") String bingqing,
                                        @Field("hospital_id") Integer hospital_id, @Field("department_id") Integer department_id,
                                        @Field("order_id") Integer order_id);

}
