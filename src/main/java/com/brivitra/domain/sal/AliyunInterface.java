/*
 * Declares the external operations the domain relies on. For files, these are upload, delete,
 * download and access-URL lookup by path. For Alipay, they are uploading images, opening shops,
 * querying review state, refreshing auth tokens and looking up shop ids. Shop opening and status
 * lookup each have two overloads: one takes AgentAliPayMerchant with AgentAliIsv and a userType,
 * and the other takes InAliPayMerchant with explicit auth-token strings.
 */
package com.brivitra.domain.sal;

import com.alipay.api.AlipayApiException;
import com.brivitra.commons.exception.BaseException;
import com.brivitra.partner.platform.model.InAliPayMerchant;
import com.brivitra.partner.platform.model.AgentAliIsv;
import com.brivitra.partner.platform.model.AgentAliPayMerchant;

import java.io.IOException;
import java.io.InputStream;

public interface AliyunInterface {
    /**
     * Stores the stream's contents under the given path.
     */
    public void uploadFile(InputStream inputStream, String path);

    /**
     * Takes a file URL rather than the storage path that upload and download use.
     */
    public void deleteFile(String fileUrl);

    /**
     * Returns the stored file's contents for the given path as a stream.
     */
    public InputStream downloadFile(String path);

    //返回能访问图片的url
    public String getDownloadURL(String path);


    /**
     * 图片上传至支付宝服务器
     * @param imageInputStream 图片流
     * @param fileName 图片文件名
     * @param agentAliIsv authToken,appid
     * @return imageId
     */
    String getAliUploadImageId(byte[] imageInputStream, String fileName, AgentAliIsv agentAliIsv, String userType) throws AlipayApiException, IOException, BaseException;


    /**
     * 支付宝开店
     * @return 支付码开通返回信息
     */
    AgentAliPayMerchant aliOpenShop(AgentAliPayMerchant agentAliPayMerchant, AgentAliIsv agentAliIsv,String userType) throws AlipayApiException;

    /**
     * 支付宝开店
     * @param inAliPayMerchant isvOfflineAuthToken,agentIsvOfflineAuthToken
     * @return 声波码口碑,声波码ISV口碑
     */
    InAliPayMerchant aliOpenShop(InAliPayMerchant inAliPayMerchant, String isvOfflineAuthToken, String agentIsvOfflineAuthToken, String outShopId, String alipay)throws AlipayApiException;

    /**
     * 获取审核状态
     */
    AgentAliPayMerchant getOpenShopStateActive(String userType, AgentAliIsv agentAliIsv, String alipayExtuserid)throws AlipayApiException, BaseException;

    /**
     * 获取审核状态
     * @param shopId 第三方店铺id
     * @return 声波码isv商户状态
     */
    InAliPayMerchant getOpenShopStateActive(String shopId, String isvOfflineAuthToken, String agentIsvOfflineAuthToken, String alipayExtuserid, String agentAppAuthToken) throws AlipayApiException, BaseException;

    /**
     * 刷新token
     */
    String refAuthTokenState(String agentAppAuthToken, AgentAliIsv agentAliIsv) throws AlipayApiException;

    /**
     * 获取店铺id
     */
    String getShopId(String isvOfflineAuthToken, AgentAliIsv agentAliIsv) throws AlipayApiException;
}
