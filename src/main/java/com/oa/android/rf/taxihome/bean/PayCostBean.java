/*
 * Records one fee payment for a training, with its amount, timing, identifiers, payer, cashier and
 * status details, as mutable Serializable state behind getter and setter pairs and a toString.
 * Apart from fee, every value is held as text.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class PayCostBean implements Serializable{

	/*支付截止日期*/
	private String payDate;
	/*驾校培训类型*/
	private String trainType;
	/*支付的时间*/
	private String payTime;
	/*身份证*/
	private String idCard;
	/*支付金额*/
	private Float fee;
	/*支付的流水号*/
	private String paySerial;
	/*支付的培训编号*/
	private String trainNo;
	/*预约考试*/
	private String isExamAppointed;
	/*支付方式*/
	private String payType;
	/*创建时间*/
	private String createTime;
	/*收款人*/
	private String cashier;
	/*姓名*/
	private String driverName;
	/*驾校提供证明编号*/
	private String trainCiteNo;
	/*remark*/
	private String remark;

	public String getTrainType() {
		return trainType;
	}

	public void setTrainType(String trainType) {
		this.trainType = trainType;
	}
	
	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	/**
	 * fee is a boxed Float and stays null until set; assigning getFee() to a primitive float then
	 * throws a NullPointerException through auto-unboxing.
	 */
	public Float getFee() {
		return fee;
	}

	public void setFee(Float fee) {
		this.fee = fee;
	}

	public String getPaySerial() {
		return paySerial;
	}

	public void setPaySerial(String paySerial) {
		this.paySerial = paySerial;
	}

	public String getTrainNo() {
		return trainNo;
	}

	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * isExamAppointed is a String, not a boolean, so it can hold any value the caller stores, and
	 * nothing here restricts it.
	 */
	public String getIsExamAppointed() {
		return isExamAppointed;
	}

	public void setIsExamAppointed(String isExamAppointed) {
		this.isExamAppointed = isExamAppointed;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCashier() {
		return cashier;
	}

	public void setCashier(String cashier) {
		this.cashier = cashier;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getTrainCiteNo() {
		return trainCiteNo;
	}

	public void setTrainCiteNo(String trainCiteNo) {
		this.trainCiteNo = trainCiteNo;
	}

	/**
	 * payDate and payTime are separate raw strings; nothing here parses them or compares one with
	 * the other.
	 */
	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	@Override
	public String toString() {
		// fee sits in quotes like the text fields, so a fee of 12.5 prints as fee='12.5' and an
		// unset one as fee='null'. The fields come in a different order from their declarations,
		// starting with trainType and ending with payDate.
		return "PayCostBean{" +
				"trainType='" + trainType + '\'' +
				", payTime='" + payTime + '\'' +
				", idCard='" + idCard + '\'' +
				", fee='" + fee + '\'' +
				", paySerial='" + paySerial + '\'' +
				", trainNo='" + trainNo + '\'' +
				", remark='" + remark + '\'' +
				", isExamAppointed='" + isExamAppointed + '\'' +
				", payType='" + payType + '\'' +
				", createTime='" + createTime + '\'' +
				", cashier='" + cashier + '\'' +
				", driverName='" + driverName + '\'' +
				", trainCiteNo='" + trainCiteNo + '\'' +
				", payDate='" + payDate + '\'' +
				'}';
	}
}
