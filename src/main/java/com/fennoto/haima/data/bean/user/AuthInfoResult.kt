package com.fennoto.haima.data.bean.user

/**
 * Every property is nullable and has no default, so callers must pass all 22 arguments, nulls
 * included; as a data class, equality and copy cover every one of them.
 */
data class AuthInfoResult(
        var name: String?,//真实姓名
        var status: Int?,//整体校验状态
        var cardNumber: String?,//	身份证号
        var cardFront: String?,//	身份证正面	图片地址
        var cardBack: String?,//	身份证反面	图片地址
        var cardPhoto: String?,//	证照照片	图片地址
        var handPhoto: String?,//	手持证照照片	图片地址
        var auditTime: Long?,//	审核时间	时间戳
        var auditReason: String?, //	失败原因
        var bankId: String?,//	主键
        var bankName: String?,//	开户行
        var bankFullName: String?,
        var bankNo: String?,//	银行账号
        var bankProvinceCode: String?,//	开户行所在省份
        var bankProvinceName: String?,//	开户行所在省份
        var bankCityCode: String?,//	开户行所在城市
        var bankCityName: String?,
        var bankAreaCode: String?,
        var bankAreaName: String?,
        //------额外的参数----------
        var cardFrontVal: String?,//	身份证正面	图片地址
        var cardBackVal: String?,//	身份证反面	图片地址
        var handPhotoVal: String?
)
