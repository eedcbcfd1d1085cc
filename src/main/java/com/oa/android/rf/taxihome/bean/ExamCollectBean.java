/*
 * Holds one exam question record as five text fields and two int fields, each read and written
 * through its own getter and setter. It implements Serializable, so an instance can go through
 * standard Java object serialization as one unit.
 */
package com.oa.android.rf.taxihome.bean;

import java.io.Serializable;

public class ExamCollectBean implements Serializable{

	  /*流水号*/
	private String  Lsh;
	/*题目编号*/
	private String  quesId;
	/*题目*/
	private String  Tm;
	/*题目类型*/
	private String  Tmlx;
	/*题目分值*/
	private int  TmFz;
	/*题目答案*/
	private int  TmDa;
	/*题目解析*/
	private String  TmJx;

	public String getLsh() {
		return Lsh;
	}

	public void setLsh(String lsh) {
		Lsh = lsh;
	}

	public String getQuesId() {
		return quesId;
	}

	public void setQuesId(String quesId) {
		this.quesId = quesId;
	}

	public String getTm() {
		return Tm;
	}

	public void setTm(String tm) {
		Tm = tm;
	}

	public String getTmlx() {
		return Tmlx;
	}

	public void setTmlx(String tmlx) {
		Tmlx = tmlx;
	}

	/**
	 * TmFz and TmDa are primitive ints, so an instance whose setters never ran reports 0 for them
	 * rather than null.
	 */
	public int getTmFz() {
		return TmFz;
	}

	public void setTmFz(int tmFz) {
		TmFz = tmFz;
	}

	public int getTmDa() {
		return TmDa;
	}

	public void setTmDa(int tmDa) {
		TmDa = tmDa;
	}

	public String getTmJx() {
		return TmJx;
	}

	public void setTmJx(String tmJx) {
		TmJx = tmJx;
	}

	@Override
	public String toString() {
		// Text fields print inside single quotes and the two ints without quotes, so an unset
		// instance shows Tm='null' but TmFz=0.
		return "ExamCollectBean{" +
				"Lsh='" + Lsh + '\'' +
				", quesId='" + quesId + '\'' +
				", Tm='" + Tm + '\'' +
				", Tmlx='" + Tmlx + '\'' +
				", TmFz=" + TmFz +
				", TmDa=" + TmDa +
				", TmJx='" + TmJx + '\'' +
				'}';
	}
}
