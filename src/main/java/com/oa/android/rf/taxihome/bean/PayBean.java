package com.oa.android.rf.taxihome.bean;

public class PayBean {
	/***
	 1, 收费项目
	 2, 订单号
	 3, 支付渠道(alipay: 支付宝支付, wxpay: 微信支付)
	 4, 支付宝参数
	 5, 微信支付参数 */

	public int id;
	/**
	 * Public mutable fields; any holder can reassign them without going through a method.
	 */
	public String no;
	public String channel;
	public AliPayBean alipay;
	public WxPayBean wxpay;

}
