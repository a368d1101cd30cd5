/*
 * Groups the server calls for drive orders, service orders, evaluations, labels and station times
 * into one stateless object. Each suspend function forwards its arguments unchanged to
 * NetworkApi.api and returns that ApiResponse as it is. Nothing is cached, retried or unwrapped
 * here, so error handling stays with the caller. Every call must run inside a coroutine.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.drive.DriveOrderEvaluationResult
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.data.bean.server.ServerHomeResult
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.data.bean.server.ServiceOrderResult

object ServerRepository {

    suspend fun lookDriveOrderEvaluation(orderId: String,type:Int): ApiResponse<DriveOrderEvaluationResult> =
        NetworkApi.api.lookDriveOrderEvaluation(orderId, type)

    /**
     * The map is sent without checks, so the caller decides the field names and values the
     * endpoint expects.
     */
    suspend fun setDriveOrderEvaluate(map:HashMap<String,Any>): ApiResponse<EmptyResult> =
        NetworkApi.api.setDriveOrderEvaluate(map)

    suspend fun setCancelDriveOrder(orderSn:String,labelId:String): ApiResponse<EmptyResult> =
        NetworkApi.api.setCancelDriveOrder(orderSn,labelId)

    /**
     * type defaults to 1 when omitted, so callers that need another label set must pass it
     * explicitly.
     */
    suspend fun getDriveLabelList(type:Int=1): ApiResponse<List<TitleResult>> =
        NetworkApi.api.getDriveLabelList(type)

    /**
     * Paged call: page selects the page, and limit sends 10 items per request unless the caller
     * passes another value.
     */
    suspend fun getDriveOrderList(page:Int,limit:Int=10):ApiResponse<SuperResult<DriveOrderResult>> =
        NetworkApi.api.getDriveOrderList(page, limit)

    suspend fun setServiceOrderDelete( orderSn :String):ApiResponse<EmptyResult> =
        NetworkApi.api.setServiceOrderDelete( orderSn )


    /**
     * All five values travel as strings, so the score, the label ids and the photo reference must
     * already be formatted by the caller.
     */
    suspend fun setServerEvaluate( orderId:String, serviceScore:String,
            labelIds:String,photo:String,content:String):ApiResponse<EmptyResult> =
        NetworkApi.api.setServerEvaluate( orderId, serviceScore,
            labelIds, photo,content)

    /**
     * status filters the list, and limit defaults to 10 as in getDriveOrderList.
     */
    suspend fun getServiceOrderList( status:Int,page:Int,limit:Int=10):ApiResponse<SuperResult<ServiceOrderResult>> =
        NetworkApi.api.getServiceOrderList( status, page,limit)

    suspend fun getStationTime( stationId:String):ApiResponse<List<String>> =
        NetworkApi.api.getStationTime( stationId)


    suspend fun getServerHome():ApiResponse<ServerHomeResult> =
        NetworkApi.api.getServerHome()

    suspend fun getServerKeepList( carId: String):ApiResponse<List<ServerKeepResult>> =
        NetworkApi.api.getServerKeepList( carId)

    /**
     * Like setDriveOrderEvaluate, the map goes to the endpoint as built by the caller.
     */
    suspend fun setKeep( map:HashMap<String,Any>):ApiResponse<EmptyResult> =
        NetworkApi.api.setKeep( map)

    suspend fun setServerOrderCancel( orderSn: String):ApiResponse<EmptyResult> =
        NetworkApi.api.setServerOrderCancel( orderSn)

    suspend fun getServerDetail( orderId: String): ApiResponse<ServerOrderDetailResult> =
        NetworkApi.api.getServerDetail(orderId)

    /**
     * The map is forwarded unchanged, so the fields being updated are chosen entirely by the
     * caller.
     */
    suspend fun setServiceOrderUpdate( map:HashMap<String,Any>):ApiResponse<EmptyResult> =
        NetworkApi.api.setServiceOrderUpdate( map)

    suspend fun getMaintainType():ApiResponse<List<TitleResult>> =
        NetworkApi.api.getMaintainType()

}
