/*
 * Single-method callback that delivers one int flag to its implementer.
 */
package com.oa.android.rf.taxihome.net;

/**
 * 判断网络接口是否请求成功或者失败
 */
public interface SetOnFlagClickListener {
	
	void OnFlagClickListener(int flag);
}
