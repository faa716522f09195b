package com.brivitra.partner.platform.model;

/**
 * Parameter and return type of AliyunInterface; this code reads none of its members.
 */
public class AgentAliPayMerchant {
}
