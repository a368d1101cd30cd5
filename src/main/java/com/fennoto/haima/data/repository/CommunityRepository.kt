/*
 * Gives the community, topic, car-circle, activity and news screens one place to reach the
 * backend: each suspend function passes its arguments unchanged to the matching method on
 * NetworkApi.api and returns that call's result as is. No state is kept between calls, so they may
 * be made in any order, and nothing is cached, retried or caught here; any exception thrown by the
 * network call surfaces in the caller's coroutine. Paged lists take a page number with limit
 * defaulting to 10, and search-style lists also take a keyword that is forwarded exactly as given.
 * getTopicDynamicList takes both a topic id and a club id, so one call serves both topic feeds and
 * circle feeds.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi

/**
 * As a Kotlin object this is a single shared instance, and because every member is suspend it can
 * only be called from a coroutine or another suspend function. Some defaults are filled in before
 * forwarding: getClubPersonList, getClubListArea and getClubListAreaFollow send type "1" unless
 * another is given, while getClubListOther and getClubListOtherFollow require a type. The two
 * publishing calls accept maps whose values may be null, whereas setActivityApply accepts only
 * non-null values. setInfoComment forwards to setInfoCommon. For example, getBrandList("x", 2)
 * requests page 2 with a limit of 10.
 */
object CommunityRepository {

    /**
     * 获取搜索字段
     */
    suspend fun getSearchKeyList() = NetworkApi.api.getSearchKeyList()

    /**
     * 获取车友圈精选
     */
    suspend fun getDynamicTest() = NetworkApi.api.getDynamicTest()

    /**
     * 获取品牌
     */
    suspend fun getBrandList(keyword: String, page: Int, limit: Int = 10) =
        NetworkApi.api.getBrandList(keyword, page, limit)

    /**
     * 获取品牌信息
     */
    suspend fun getBrandDetail(brandId: String) = NetworkApi.api.getBrandDetail(brandId)

    /**
     * 获取品牌车圈
     */
    suspend fun getBrandCircleList(brandId: String, page: Int, limit: Int = 10) =
        NetworkApi.api.getBrandCircleList(brandId, page, limit)

    /**
     * 获取活动城市分组
     */
    suspend fun getActivityCityList(activityId: String) =
        NetworkApi.api.getActivityCityList(activityId)

    /**
     * 获取门店列表
     */
    suspend fun getActivityDealerList(activityId: String, cityName: String) =
        NetworkApi.api.getActivityDealerList(activityId, cityName)

    /**
     * 获取参与信息
     */
    suspend fun getActivityApplyInfo(id: String) = NetworkApi.api.getActivityApplyInfo(id)

    /**
     * 获取上传大小限制
     */
    suspend fun getUploadSize() = NetworkApi.api.getUploadSize()

    /**
     * 发布动态
     */
    suspend fun setSendDynamic(map: HashMap<String, Any?>) = NetworkApi.api.setSendDynamic(map)

    /**
     * 发布动态
     */
    suspend fun setSendDynamicTest(map: HashMap<String, Any?>) =
        NetworkApi.api.setSendDynamicTest(map)

    /**
     * 首页精选推荐
     */
    suspend fun getHomeSelected(page: Int, limit: Int = 10) =
        NetworkApi.api.getHomeSelected(page, limit)

    /**
     * 获取动态列表
     */
    suspend fun getDynamicList(keyword: String, page: Int, limit: Int = 10) =
        NetworkApi.api.getDynamicList(keyword, page, limit)

    /**
     * 首页活动列表
     */
    suspend fun getActivityList(page: Int, cityCode: String, type: Int, limit: Int = 10) =
        NetworkApi.api.getActivityList(page, cityCode, type, limit)

    /**
     * 资讯标签
     */
    suspend fun getInfoFlag() = NetworkApi.api.getInfoFlag()

    /**
     * 资讯列表
     */
    suspend fun getInfoList(page: Int, limit: Int = 10) = NetworkApi.api.getInfoList(page, limit)

    /**
     * 好友列表 @n
     */
    suspend fun getFriendList(keyword: String, page: Int, limit: Int = 10) =
        NetworkApi.api.getFriendList(keyword, page, limit)

    /**
     * 获取车圈成员
     */
    suspend fun getClubPersonList(keyword: String, id: String, page: Int, type: String = "1", limit: Int = 10) =
        NetworkApi.api.getClubPersonList(keyword,id,page,type,limit)

    /**
     * 查询车友
     */
    suspend fun getFriendListFirst(page: Int, limit: Int = 10) =
        NetworkApi.api.getFriendListFirst(page, limit)

    /**
     * 话题列表
     */
    suspend fun getTopicList(page: Int, keyword: String, sort: Int, limit: Int = 10) =
        NetworkApi.api.getTopicList(page, keyword, sort, limit)

    /**
     * 话题列表 搜索页面 不去掉之前选中的话题和车圈
     */
    suspend fun getTopicListSearch(page: Int, keyword: String, sort: Int, selectId: String, limit: Int = 10) =
        NetworkApi.api.getTopicListSearch(page, keyword, sort, selectId,limit)

    /**
     * 话题列表
     */
    suspend fun getTopicFollowList(page: Int, keyword: String, sort: Int, limit: Int = 10) =
        NetworkApi.api.getTopicFollowList(page, keyword, sort, limit)

    /**
     * 获取车圈类型
     */
    suspend fun getClubType() = NetworkApi.api.getClubType()

    /**
     * 获取车圈全部列表
     */
    suspend fun getClubListArea(cityCode: String, keyword: String, page: Int, type: String = "1", limit: Int = 10) =
        NetworkApi.api.getClubListArea(cityCode, keyword, page, type, limit)

    /**
     * 获取车圈列表
     */
    suspend fun getClubListOther(cityCode: String, keyword: String, page: Int, type: String, limit: Int = 10) =
        NetworkApi.api.getClubListOther(cityCode, keyword, page, type, limit)

    /**
     *关注-获取车圈全部列表
     */
    suspend fun getClubListAreaFollow(keyword: String, page: Int, type: String = "1", limit: Int = 10) =
        NetworkApi.api.getClubListAreaFollow(keyword, page, type, limit)

    /**
     *关注- 获取车圈列表
     */
    suspend fun getClubListOtherFollow(keyword: String, page: Int, type: String, limit: Int = 10) =
        NetworkApi.api.getClubListOtherFollow(keyword, page, type, limit)

    /**
     * 推荐车圈列表
     */
    suspend fun getRecommendClubList() = NetworkApi.api.getRecommendClubList()

    /**
     * 发布话题
     */
    suspend fun setSendTopic(title: String, description: String) =
        NetworkApi.api.setSendTopic(title, description)

    /**
     * 获取话题详情
     */
    suspend fun getTopicInfo(id: String) = NetworkApi.api.getTopicInfo(id)

    /**
     * 获取车圈详情
     */
    suspend fun getClubInfo(id: String) = NetworkApi.api.getClubInfo(id)

    /**
     * 关注或取消 话题
     */
    suspend fun setTopicFollow(id: String) = NetworkApi.api.setTopicFollow(id)

    /**
     * 关注或取消 车圈
     */
    suspend fun setClubFollow(id: String) = NetworkApi.api.setClubFollow(id)

    /**
     * 话题(车圈)动态
     */
    suspend fun getTopicDynamicList(page: Int, topicId: String, clubId: String, sort: Int, limit: Int = 10) =
        NetworkApi.api.getTopicDynamicList(page, topicId, clubId, sort, limit)

    /**
     * 提交表单，报名线下活动
     */
    suspend fun setActivityApply(map: HashMap<String, Any>) = NetworkApi.api.setActivityApply(map)

    /**
     * 全部评论数据
     */
    suspend fun getDynamicDetail(id: String) = NetworkApi.api.getDynamicDetail(id)

    /**
     * 评论
     */
    suspend fun setComment(id: String, type: String, content: String) =
        NetworkApi.api.setComment(id, type, content)

    /**
     * 获取活动详情
     */
    suspend fun getActivityDetail(id: String) = NetworkApi.api.getActivityDetail(id)

    /**
     * 获取资讯详情
     */
    suspend fun getInfoDetail(id: String) = NetworkApi.api.getInfoDetail(id)

    /**
     * 评论
     */
    suspend fun setInfoComment(id: String, type: String, content: String) =
        NetworkApi.api.setInfoCommon(id, type, content)

}
