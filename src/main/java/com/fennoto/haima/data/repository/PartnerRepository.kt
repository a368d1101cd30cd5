/*
 * Collects the partner-side calls: withdrawal and balance history, partner home and card,
 * registration, rankings, income, customers, invites, deals and identity verification. Each
 * suspend function passes its arguments in the same order to NetworkApi.api and returns the
 * ApiResponse unchanged, and the object holds no state. Most paged lists let limit default to 10.
 * getRankList instead fixes the page size at 10 and gives callers no way to change it.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.CustomerItemResult
import com.fennoto.haima.data.bean.CustomerResult
import com.fennoto.haima.data.bean.DealItemResult
import com.fennoto.haima.data.bean.DealResult
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.IncomeItemResult
import com.fennoto.haima.data.bean.IncomeMineResult
import com.fennoto.haima.data.bean.InviteItemResult
import com.fennoto.haima.data.bean.PartnerCardResult
import com.fennoto.haima.data.bean.PartnerHomeResult
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.data.bean.SuperBalanceResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.pay.BalanceResult
import com.fennoto.haima.data.bean.user.AuthInfoResult

object PartnerRepository {

    /**
     * balance is a String, so the amount reaches the API exactly as the caller formatted it, along
     * with the code.
     */
    suspend fun setWithdraw(balance: String, code: String): ApiResponse<EmptyResult> =
        NetworkApi.api.setWithdraw(balance, code)

    /**
     * Results come wrapped in SuperBalanceResult instead of the SuperResult used by the other
     * paged lists here; limit defaults to 10.
     */
    suspend fun getBalanceList(
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperBalanceResult<BalanceResult>> =
        NetworkApi.api.getBalanceList(page, limit)

    suspend fun getBalance(): ApiResponse<BalanceResult> = NetworkApi.api.getBalance()

    suspend fun getPartnerHome(): ApiResponse<PartnerHomeResult> = NetworkApi.api.getPartnerHome()

    suspend fun getWorkList(): ApiResponse<List<TitleResult>> = NetworkApi.api.getWorkList()

    /**
     * All seven registration fields are passed by position. A swap such as cityId with areaId
     * would still compile, because every field is a String.
     */
    suspend fun setRegisterPartner(
        realName: String,
        phone: String,
        cityId: String,
        areaId: String,
        workId: String,
        recommendCode: String,
        dealerId: String
    ): ApiResponse<EmptyResult> =
        NetworkApi.api.setRegisterPartner(
            realName,
            phone,
            cityId,
            areaId,
            workId,
            recommendCode,
            dealerId
        )


    /**
     * The page size is not a parameter: 10 is always passed as the second argument. For example,
     * getRankList(3, showType, rankType) asks for page 3 with 10 rows, then showType and rankType.
     */
    suspend fun getRankList(
        page: Int,
        showType: Int,
        rankType: Int
    ): ApiResponse<SuperResult<RankItemResult>> =
        NetworkApi.api.getRankList(page, 10, showType, rankType)


    /**
     * Takes the same showType and rankType as getRankList but no page, and returns a single
     * RankItemResult.
     */
    suspend fun getRankMine(showType: Int, rankType: Int): ApiResponse<RankItemResult> =
        NetworkApi.api.getRankMine(showType, rankType)


    suspend fun getIncomeMine(): ApiResponse<IncomeMineResult> = NetworkApi.api.getIncomeMine()


    /**
     * timeStart and timeEnd are Strings passed on without parsing, so the caller sets their
     * format; type is an Int.
     */
    suspend fun getIncomeList(
        type: Int,
        timeStart: String,
        timeEnd: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<IncomeItemResult>> =
        NetworkApi.api.getIncomeList(type, timeStart, timeEnd, page, limit)


    /**
     * Seven filter and paging values are passed by position. keyword, timeStart and timeEnd are
     * Strings, while status and source are Ints, so only neighbours of the same type could be
     * swapped without a compile error.
     */
    suspend fun getCustomerList(
        keyword: String,
        status: Int,
        timeStart: String,
        timeEnd: String,
        source: Int,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<CustomerItemResult>> =
        NetworkApi.api.getCustomerList(
            keyword,
            status,
            timeStart,
            timeEnd,
            source,
            page,
            limit
        )


    suspend fun getCustomerInfo(cluesId: String): ApiResponse<CustomerResult> =
        NetworkApi.api.getCustomerInfo(cluesId)


    /**
     * Filters by a keyword String with the usual default limit of 10.
     */
    suspend fun getInviteList(
        keyword: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<InviteItemResult>> =
        NetworkApi.api.getInviteList(keyword, page, limit)


    /**
     * gender is an Int here, while the third-party login calls in MineRepository take gender as a
     * String.
     */
    suspend fun setSendInvite(
        name: String,
        gender: Int,
        phone: String,
        provinceCode: String,
        cityCode: String,
        dealerId: String,
        carId: String,
        remark: String
    ): ApiResponse<EmptyResult> =
        NetworkApi.api.setSendInvite(
            name,
            gender,
            phone,
            provinceCode,
            cityCode,
            dealerId,
            carId,
            remark
        )


    suspend fun getPartnerCard(): ApiResponse<PartnerCardResult> = NetworkApi.api.getPartnerCard()


    /**
     * timeState is sent first, followed by timeEnd, type, page and limit. type is a String here,
     * unlike the Int type in getIncomeList.
     */
    suspend fun getDealList(
        timeState: String,
        timeEnd: String,
        type: String,
        page: Int,
        limit: Int = 10
    ): ApiResponse<SuperResult<DealItemResult>> =
        NetworkApi.api.getDealList(timeState, timeEnd, type, page, limit)


    suspend fun getDealInfo(): ApiResponse<DealResult> = NetworkApi.api.getDealInfo()


    suspend fun getAuthInfo(): ApiResponse<AuthInfoResult> = NetworkApi.api.getAuthInfo()


    /**
     * Five-argument overload that sends only the identity fields. Kotlin picks an overload by
     * argument count, so passing exactly these five sends the request without bank data.
     */
    suspend fun setAuthInfo(
        realName: String,
        cardNumber: String,
        cardFrontUrl: String,
        cardBackUrl: String,
        handPhotoUrl: String
    ): ApiResponse<EmptyResult> =
        NetworkApi.api.setAuthInfo(realName, cardNumber, cardFrontUrl, cardBackUrl, handPhotoUrl)


    /**
     * Eleven-argument overload that sends the same five identity fields first. Then come bankNo,
     * bankId, bankFullName, provinceId, cityId and areaId, all Strings passed by position to the
     * matching NetworkApi.api overload.
     */
    suspend fun setAuthInfo(
        realName: String,
        cardNumber: String,
        cardFrontUrl: String,
        cardBackUrl: String,
        handPhotoUrl: String,
        bankNo: String,
        bankId: String,
        bankFullName: String,
        provinceId: String,
        cityId: String,
        areaId: String
    ): ApiResponse<EmptyResult> =
        NetworkApi.api.setAuthInfo(
            realName,
            cardNumber,
            cardFrontUrl,
            cardBackUrl,
            handPhotoUrl,
            bankNo,
            bankId,
            bankFullName,
            provinceId,
            cityId,
            areaId
        )
}
