/*
 * Collects the account-side calls as suspend functions on a stateless object. These cover logout,
 * growth and integral history, third-party login, follow and fan lists, posts, comments,
 * collections, messages, shipping addresses and bound cars. Every function passes its arguments in
 * the same order to the matching method on NetworkApi.api and returns that ApiResponse unchanged,
 * so the caller must unwrap results and handle errors. Nothing is cached or shared between calls,
 * so they can run in any order, but each must be called from a coroutine.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.home.GrowthInfo
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.data.bean.other.NewTypeResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.data.bean.user.GrowthResult
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.fennoto.haima.data.bean.user.MineHome
import com.fennoto.haima.data.bean.user.UserInfoResult

object MineRepository {

    suspend fun getLogout(): ApiResponse<EmptyResult> =
        NetworkApi.api.getLogout()

    /**
     * msgType is passed through unchecked, so the caller alone decides which value the all-read
     * request carries.
     */
    suspend fun setNewsAllRead(msgType: Int): ApiResponse<EmptyResult> =
        NetworkApi.api.setNewsAllRead(msgType)

    suspend fun getGrowthInfo(): ApiResponse<GrowthResult> =
        NetworkApi.api.getGrowthInfo()

    /**
     * Paged list whose limit defaults to 10 when the caller leaves it out. For example,
     * getGrowthList(1, 2) requests type 1, page 2 and limit 10. Page numbers are sent exactly as
     * given, since nothing here adjusts them.
     */
    suspend fun getGrowthList(type: Int, page: Int, limit: Int = 10): ApiResponse<SuperResult<GrowthInfo>> =
        NetworkApi.api.getGrowthList(type, page, limit)

    /**
     * Uses the same paging rules and the same default limit of 10 as getGrowthList, and also
     * returns GrowthInfo items.
     */
    suspend fun getIntegralList(type: Int, page: Int, limit: Int = 10): ApiResponse<SuperResult<GrowthInfo>> =
        NetworkApi.api.getIntegralList(type, page, limit)

    /**
     * All five third-party fields are declared as non-null Strings, so a missing profile value
     * cannot be passed as null.
     */
    suspend fun setThreeLogin(
        loginType: String,
        openId: String,
        avatar: String,
        nickname: String,
        gender: String
    ): ApiResponse<LoginResult> =
        NetworkApi.api.setThreeLogin(loginType, openId, avatar, nickname, gender)

    /**
     * Takes the same five third-party fields as setThreeLogin, then phone and code, in that order;
     * both calls return a LoginResult response.
     */
    suspend fun setThreePhone(
        loginType: String,
        openId: String,
        avatar: String,
        nickname: String,
        gender: String,
        phone: String,
        code: String
    ): ApiResponse<LoginResult> =
        NetworkApi.api.setThreePhone(loginType, openId, avatar, nickname, gender, phone, code)

    suspend fun getMineHome(): ApiResponse<MineHome> = NetworkApi.api.getMineHome()


    /**
     * The Mine follow and fans lists take no user id, while getFollowList and getFansList below
     * take a userId. All four default limit to 10.
     */
    suspend fun getMineFollowList(page: Int, limit: Int = 10): ApiResponse<SuperResult<SimpleUserResult>> =
        NetworkApi.api.getMineFollowList(page, limit)

    suspend fun getMineFansList(page: Int, limit: Int = 10): ApiResponse<SuperResult<SimpleUserResult>> =
        NetworkApi.api.getMineFansList(page, limit)

    suspend fun getFollowList(
        userId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<SimpleUserResult>> =
        NetworkApi.api.getFollowList(userId, page, limit)

    suspend fun getFansList(
        userId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<SimpleUserResult>> =
        NetworkApi.api.getFansList(userId, page, limit)

    suspend fun getMineDynamicList(page: Int, limit: Int = 10): ApiResponse<SuperResult<TargetInfoResult>> =
        NetworkApi.api.getMineDynamicList(page, limit)

    /**
     * type is passed on unchanged along with page and limit; deleteMineComment also takes a type
     * argument next to its id.
     */
    suspend fun getMineCommentList(
        type: Int,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<MineCommentResult>> =
        NetworkApi.api.getMineCommentList(type, page, limit)

    /**
     * Collections are filtered by an Int type and paged with a default limit of 10, just like the
     * comment list.
     */
    suspend fun getMineCollection(
        type: Int,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CollectionResult>> =
        NetworkApi.api.getMineCollection(type, page, limit)

    suspend fun getMineActivity(page: Int, limit: Int = 10): ApiResponse<SuperResult<TargetInfoResult>> =
        NetworkApi.api.getMineActivity(page, limit)

    /**
     * Pages through one user's TargetInfoResult items with the default limit of 10; getUserCenter
     * below returns that user's profile instead.
     */
    suspend fun getUserCenterList(
        userId: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<TargetInfoResult>> =
        NetworkApi.api.getUserCenterList(userId, page, limit)

    suspend fun getUserCenter(userId: String): ApiResponse<UserInfoResult> =
        NetworkApi.api.getUserCenter(userId)

    /**
     * Takes a single id, while setNewsAllRead above takes only a msgType and no id.
     */
    suspend fun setNewRead(id: String): ApiResponse<EmptyResult> =
        NetworkApi.api.setNewRead(id)

    /**
     * Paged with a default limit of 10. getNewNum and getNewType below take no arguments at all.
     */
    suspend fun getNewList(type: Int, page: Int, limit: Int = 10): ApiResponse<SuperResult<NewResult>> =
        NetworkApi.api.getNewList(type, page, limit)

    suspend fun getNewNum(): ApiResponse<SimpleResult> = NetworkApi.api.getNewNum()

    suspend fun getNewType(): ApiResponse<NewTypeResult> = NetworkApi.api.getNewType()

    /**
     * Deleting a dynamic needs only its id, but deleteMineComment needs a type as well.
     */
    suspend fun deleteMineDynamic(id: String): ApiResponse<EmptyResult> =
        NetworkApi.api.deleteMineDynamic(id)

    suspend fun deleteMineComment(id: String, type: Int): ApiResponse<EmptyResult> =
        NetworkApi.api.deleteMineComment(id, type)

    /**
     * The address map is passed on as-is, with no checks on its keys or values. This call returns
     * a SimpleResult, while setAddressUpdate takes the same map type and returns an EmptyResult.
     */
    suspend fun setAddressAdd(map: HashMap<String, Any>): ApiResponse<SimpleResult> =
        NetworkApi.api.setAddressAdd(map)

    suspend fun getAddressList(page: Int, limit: Int = 10): ApiResponse<SuperResult<ShopAddressResult>> =
        NetworkApi.api.getAddressList(page, limit)

    suspend fun getAddressInfo(id: String): ApiResponse<ShopAddressResult> =
        NetworkApi.api.getAddressInfo(id)


    /**
     * Sends a winnerId and an addressId together in one call; both are plain Strings and are not
     * checked here.
     */
    suspend fun setLotteryAddress(
        winnerId: String,
        addressId: String
    ): ApiResponse<EmptyResult> =
        NetworkApi.api.setLotteryAddress(winnerId, addressId)


    /**
     * Takes the same HashMap<String, Any> shape as setAddressAdd, so the caller must build the map
     * correctly, because nothing here checks it.
     */
    suspend fun setAddressUpdate(map: HashMap<String, Any>): ApiResponse<EmptyResult> =
        NetworkApi.api.setAddressUpdate(map)


    suspend fun setAddressDelete(id: String): ApiResponse<EmptyResult> =
        NetworkApi.api.setAddressDelete(id)

    /**
     * Unlike the paged lists, this returns a plain List and takes no page or limit.
     */
    suspend fun getBindCarList(): ApiResponse<List<BindCarResult>> =
        NetworkApi.api.getBindCarList()

    suspend fun setBindCarCheck(carframe: String): ApiResponse<SimpleResult> =
        NetworkApi.api.setBindCarCheck(carframe)

    /**
     * setBindCar takes a phone and a code and returns MineBirth, while setBindCarCheck above takes
     * only carframe. Nothing here links the two calls, so any order between them is up to the
     * caller.
     */
    suspend fun setBindCar(phone: String, code: String): ApiResponse<MineBirth> =
        NetworkApi.api.setBindCar(phone, code)

    /**
     * id and carPlate are both Strings passed by position, so swapping them would still compile.
     */
    suspend fun updateBindCar(id: String, carPlate: String): ApiResponse<EmptyResult> =
        NetworkApi.api.updateBindCar(id, carPlate)


    /**
     * Takes only a car id, so the caller must supply an id from a known bound car.
     */
    suspend fun setCarDefault(id: String): ApiResponse<EmptyResult> =
        NetworkApi.api.setCarDefault(id)
}
