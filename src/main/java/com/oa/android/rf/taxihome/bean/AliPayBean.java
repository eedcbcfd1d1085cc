/*
 * Holds one public string, info, which starts empty rather than null.
 */
package com.oa.android.rf.taxihome.bean;

public class AliPayBean {
	public String info = "";

}
