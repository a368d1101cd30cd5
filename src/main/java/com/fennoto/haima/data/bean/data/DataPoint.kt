/*
 * Collects the names of tracking events in one object, grouped by screen or flow of the app. Type
 * lists the event kinds, and each of the other nested enums pairs a string id with a Chinese
 * label. Every id in these enums starts with the type string of CLICK or VIEW plus an underscore,
 * so the kind of an event can be read from its id. Nothing in this object sends or stores events;
 * it only holds constants.
 */
package com.fennoto.haima.data.bean.data

/**
 *  数据埋点
 */
object DataPoint {

    //类型
    enum class Type(val type: String, val desc: String) {
        /**
         * type is the lowercase string that also begins the ids of the click and view events
         * below; desc is only a readable label.
         */
        CLICK("click", "点击"),
        VIEW("view", "预览"),
        /**
         * RESULT's desc marks it as a backend result, and no id in the enums here starts with
         * result_.
         */
        RESULT("result", "结果（后端）")
    }

    //登录注册相关
    enum class Login(val id: String, val desc: String) {
        /**
         * Each id here is its constant name in lower case, for example VIEW_LOGIN holds
         * view_login; because the id is a separate string, renaming a constant leaves the id
         * unchanged.
         */
        VIEW_LOGIN("view_login", "登录-登录页面"),
        CLICK_LOGIN("click_login", "登录-登录按钮"),
        CLICK_SIGNOUT("click_signout", "登录-登出"),
        CLICK_NEW_LOGIN("click_new_login", "新用户注册")
    }

    /**
     * Register has the same id and desc shape as Login but is a separate type, so a parameter
     * typed as Login cannot take these values.
     */
    enum class Register(val id: String, val desc: String) {
        CLICK_VERCODE("click_vercode", "注册-发送验证码"),
        CLICK_BACK("click_back", "注册-返回")
    }

    //首页相关
    enum class HOME(val id: String, val desc: String) {
        /**
         * HOME mixes view ids for tabs and pages with click ids; the prefix of each id, not the
         * enum it sits in, tells its kind.
         */
        VIEW_FIND("view_find", "底部-发现"),
        VIEW_FIND_BRAND("view_find_brand", "发现-品牌"),
        VIEW_FIND_RECOMMEND("view_find_recommend", "发现-推荐"),
        VIEW_FIND_CIRCLE("view_find_circle", "发现-圈子"),
        VIEW_FIND_CIRCLE_DETAIL("view_find_circle_detail", "圈子详情"),
        VIEW_FIND_ACTIVITY("view_find_activity", "发现-活动"),
        VIEW_FIND_QA("view_find_qa", "发现-问答"),
        CLICK_FIND_QA_TYPE("click_find_qa_type", "发现-问答类型"),
        /**
         * This plus-menu id is kept in HOME, while the other plus-menu events are in Add.
         */
        CLICK_FIND_ADD_ADDFRIEND("click_find_add_addfriend", "发现-“+”-添加好友")
    }

    //首页“+”相关
    enum class Add(val id: String, val desc: String) {
        /**
         * All ids in Add start with click_find, tying them to the find screen, although the enum
         * groups them by the plus button.
         */
        CLICK_FIND_FRIENDS_SEARCH("click_find_friends_search", "搜索好友"),
        CLICK_FIND_FRIENDS_ADDFRIEND("click_find_friends_addfriend", "关注"),
        CLICK_FIND_FRIENDS_USERPAGE("click_find_friends_userpage", "关注详情"),
        CLICK_FIND_ADD_SHOWNOW("click_find_add_shownow", "“+”-发此刻"),
        CLICK_FIND_SHOWNOW_SUBMIT("click_find_shownow_submit", "发布按钮"),
        CLICK_FIND_MESSAGE("click_find_message", "首页_个人消息"),
        CLICK_FIND_SEARCH("click_find_search", "搜索")
    }

    //首页搜索相关
    enum class Search(val id: String, val desc: String) {
        CLICK_FIND_SEARCH_HISTORY("click_find_search_history", "点击历史搜索词"),
        CLICK_FIND_SEARCH_HOT("click_find_search_hot", "点击热搜词"),
        CLICK_FIND_SEARCH_SEARCH("click_find_search_search", "点击搜索"),
        CLICK_FIND_SEARCH_BACK("click_find_search_back", "取消搜索 返回上一个对应页面"),
        CLICK_FIND_SEARCH_TO_DETAIL("click_find_search_to_detail", "搜索结果进入详情")
    }


    //品牌页相关
    enum class Brand(val id: String, val desc: String) {
        /**
         * One id covers all six brand sections named in its desc, so events from those sections
         * cannot be told apart by id alone.
         */
        CLICK_FIND_BRAND_TO_DETAIL(
            "click_find_brand_to_detail",
            "点击企业动态/动力旅行/车主故事/品牌声音/媒体关注/技术创新"
        ),
        /**
         * These two ids use the shownow prefix but live in Brand, so they sit apart from the
         * shownow ids in Add.
         */
        CLICK_FIND_SHOWNOW_DETAIL_LEAVE("click_find_shownow_detail_leave", "文章浏览"),
        CLICK_FIND_SHOWNOW_DETAIL_SHARE("click_find_shownow_detail_share", "文章转发"),
    }

    //活动页相关
    enum class Activity(val id: String, val desc: String) {
        CLICK_FIND_ACTIVITY_DETAIL_LEAVE("click_find_activity_detail_leave", "用户查看活动内容")
    }

    //预约试驾
    enum class Car(val id: String, val desc: String) {
        VIEW_CAR("view_car", "汽车-底部"),
        /**
         * The desc names several car models in one label, and one id serves all of them.
         */
        VIEW_CAR_DETAIL("view_car_detail", "点击车型（7X\\8S\\6P）-进入车系详情"),
        CLICK_CAR_TESTDRIVE_SUBMIT("click_car_testdrive_submit", "预约试驾点击立即预约"),
        CLICK_CAR_TESTDRIVE_BACK("click_car_testdrive_back", "退出预约试驾"),
        VIEW_CAR_ODER("view_car_oder", "点击立即订购"),
        CLICK_CAR_ODER_BACK("click_car_oder_back", "退出立即订购"),
        CLICK_CAR_ODER_CONFIG("click_car_oder_config", "立即订购切换配置"),
        CLICK_CAR_ODER_CONFIG_BACK("click_car_oder_config_back", "车型道配置选择后返回界面"),
        CLICK_CAR_DETAIL_PHOTOS_LEAVE("click_car_detail_photos_leave", "实拍图库"),
        CLICK_CAR_DETAIL_VIDEO_LEAVE("click_car_detail_video_leave", "实拍图库-视频"),
        CLICK_CAR_ODER_INFO_BACK("click_car_oder_info_back", "完成订单提交"),
        CLICK_CAR_ODER_SUBMIT("click_car_oder_submit", "提交"),
        CLICK_CAR_ODER_SUCCESS("click_car_oder_success", "提交成功")

    }

    //个人中心
    enum class User(val id: String, val desc: String) {
        VIEW_PERSONCENTER("view_personcenter", "进入个人中心"),
        CLICK_PERSONCENTER_EDITINFO("click_personcenter_editinfo", "点击个人信息"),
        CLICK_PERSONCENTER_EDITINFO_NICKNAME("click_personcenter_editinfo_nickname", "修改昵称"),
        CLICK_PERSONCENTER_EDITINFO_PHOTO("click_personcenter_editinfo_photo", "更换头像"),
        /**
         * ADRESS_ADD and ADRESS_EDIT carry the same desc, so desc cannot serve as a key; only
         * their ids differ.
         */
        CLICK_PERSONCENTER_EDITINFO_ADRESS_ADD("click_personcenter_editinfo_adress_add", "管理收货地址"),
        CLICK_PERSONCENTER_EDITINFO_ADRESS_EDIT("click_personcenter_editinfo_adress_edit", "管理收货地址"),
        CLICK_PERSONCENTER_DOU("click_personcenter_dou", "点击马豆"),
        CLICK_PERSONCENTER_FANS("click_personcenter_fans", "点击粉丝"),
        CLICK_PERSONCENTER_CARE("click_personcenter_care", "点击关注"),
        CLICK_PERSONCENTER_COUPON("click_personcenter_coupon", "点击卡券"),
        CLICK_PERSONCENTER_SHOWNOW("click_personcenter_shownow", "点击我的动态"),
        CLICK_PERSONCENTER_COMMENT("click_personcenter_comment", "点击我的评论"),
        CLICK_PERSONCENTER_COLLECT("click_personcenter_collect", "点击我的收藏"),
        CLICK_PERSONCENTER_ACTIVITY("click_personcenter_activity", "点击我的活动"),
        CLICK_PERSONCENTER_CAR("click_personcenter_car", "点击我的座驾"),
        CLICK_PERSONCENTER_ONLINESERVICE("click_personcenter_onlineservice", "点击在线客服"),
        CLICK_PERSONCENTER_EDITINFO_PHONE_SUCCESS("click_personcenter_editinfo_phone_success", "修改绑定手机号"),
    }

    //服务板块
    enum class Help(val id: String, val desc: String) {
        CLICK_SERVE_BANNER("click_serve_banner", "点击banner图片"),
        VIEW_SERVE_MAINTAIN("view_serve_maintain", "点击保养留资界面"),
        VIEW_SERVE_REPAIR("view_serve_repair", "点击维修留资界面"),
        VIEW_SERVE_RESCUE("view_serve_rescue", "一键救援页面"),
        CLICK_SERVE_RESCUE_CALL("click_serve_rescue_call", "拨打一键救援电话"),
        VIEW_SERVE_TIMESHEET("view_serve_Timesheet", "点击工时价格表"),
        VIEW_DOUSHOP("view_doushop", "马豆商城兑换界面"),
        VIEW_SERVE("view_serve", "进入服务板块"),
        CLICK_SERVE_MAINTAIN_LEAVE("click_serve_maintain_leave", "离开预约保养页面"),
        CLICK_SERVE_REPAIR_LEAVE("click_serve_repair_leave", "离开预约维修页面"),
        /**
         * These two also share one desc, and the maintain or repair part appears only in the id.
         */
        CLICK_SERVE_MAINTAIN_INFO_LEAVE("click_serve_maintain_info_leave", "离开预约信息填写"),
        CLICK_SERVE_REPAIR_INFO_LEAVE("click_serve_repair_info_leave", "离开预约信息填写")
    }

    //马豆商城
    enum class Bean(val id: String, val desc: String) {
        /**
         * Ids in Bean, Shop and Pay all start with click_doushop, so the shop flow spans these
         * three enums.
         */
        CLICK_DOUSHOP_TO_CLASSIFY("click_doushop_to_classify", "选择入口进入"),
        CLICK_DOUSHOP_GOODSLIST_BACK("click_doushop_goodslist_back", "返回"),
        CLICK_DOUSHOP_GOODSLIST_PRICE("click_doushop_goodslist_price", "价格排序"),
        CLICK_DOUSHOP_GOODSLIST_EVA("click_doushop_goodslist_eva", "好评排序"),
        CLICK_DOUSHOP_GOODSLIST_SALES("click_doushop_goodslist_sales", "销量排序"),
        CLICK_DOUSHOP_GOODSLIST_FILTER("click_doushop_goodslist_filter", "用户点击筛选按钮"),
        CLICK_DOUSHOP_GOODSDETAIL("click_doushop_goodsdetail", "点击产品详情"),

    }

    //购物车
    enum class Shop(val id: String, val desc: String) {
        CLICK_DOUSHOP_SHOPPINGCART("click_doushop_shoppingcart", "点击购物车"),
        CLICK_DOUSHOP_SHOPPINGCART_DEL("click_doushop_shoppingcart_del", "删除商品"),
        CLICK_DOUSHOP_SHOPPINGCART_EDIT("click_doushop_shoppingcart_edit", "编辑商品数量"),
        CLICK_DOUSHOP_SHOPPINGCART_TO_DETAIL("click_doushop_shoppingcart_to_detail", "点击商品详情"),
        CLICK_DOUSHOP_SHOPPINGCART_SETTLEMENT("click_doushop_shoppingcart_settlement", "点击提交订单"),

    }

    //订单确认，支付
    enum class Pay(val id: String, val desc: String) {
        CLICK_DOUSHOP_ODER_EDITADDRESS("click_doushop_oder_editaddress", "修改收货地址"),
        CLICK_DOUSHOP_ODER_SUMBIT("click_doushop_oder_sumbit", "确认支付"),

    }

    //提货验车
    enum class Center(val id: String, val desc: String) {
        /**
         * Center ids start with click_car like those in Car, though they are kept in their own
         * enum.
         */
        CLICK_CAR_SHOPLIST("click_car_shoplist", "点击体验中心"),
        CLICK_CAR_SHOPLIST_CITY_SUBMIT("click_car_shoplist_city_submit", "搜索地址"),
        CLICK_CAR_SHOPLIST_NAVIGATE("click_car_shoplist_navigate", "一键导航"),
        CLICK_CAR_SHOPLIST_TEL("click_car_shoplist_tel", "电话咨询"),

    }
}
