/*
 * Extends the push SDK's PushService without overrides; the library supplies all behaviour.
 */
package com.oa.android.rf.taxihome.service;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {

}
