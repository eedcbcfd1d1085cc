/*
 * Receives BLE scan results and adds each named device to the activity's list as "name\naddress",
 * unless that entry is already present. The entry format and the filter match discoveryReceiver,
 * so devices from BLE scanning and from classic discovery go into one list without repeats.
 */
package com.oa.android.rf.taxihome.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

public class LeScanCollector extends ScanCallback {
    private final BlueToothActivity activity;
    private final BluetoothLeScanner scanner;

    public LeScanCollector(BlueToothActivity activity, BluetoothLeScanner scanner) {
        this.activity = activity;
        this.scanner = scanner;
    }
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device != null) {
                String deviceName = device.getName() != null ? device.getName() : "未知设备";
                String deviceInfo = deviceName + "\n" + device.getAddress();
                // A device is reported again and again while the scan runs; getPosition finds the
                // identical text and skips it, and unnamed devices are never added.
                if (!"未知设备".equals(deviceName) && activity.deviceAdapter.getPosition(deviceInfo) < 0) {
                    // 避免重复添加
                    Log.d("xys1", device.toString());
                    activity.deviceAdapter.add(deviceInfo);
                }
            }
        }

}
