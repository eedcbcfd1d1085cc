/*
 * Lists nearby Bluetooth devices and, when one is tapped, connects to it over GATT and writes an
 * AES-encrypted form of each characteristic's UUID into that characteristic. Entries reach one
 * shared list from two sources: a BLE scan started in initData when Bluetooth is already on, and
 * classic discovery started in onActivityResult after the user agrees to enable it. Each entry is
 * "name\naddress", and the click listener takes the address from the text after the newline to
 * connect. Once connected, the GATT callback discovers services, queues one write per
 * characteristic and sends them one at a time, each completed write triggering the next. onDestroy
 * closes the connection, stops both kinds of scanning and unregisters the receiver.
 */
package com.oa.android.rf.taxihome.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;

import java.util.ArrayDeque;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

//蓝牙
public class BlueToothActivity extends BaseActivity {


    /**
     * Set in initData from the default adapter; it stays null on a device without Bluetooth, and
     * then no scan or discovery is started.
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Holds "name\naddress" strings. LeScanCollector and discoveryReceiver build the text the same
     * way, so getPosition also catches a device that both sources report.
     */
    public ArrayAdapter<String> deviceAdapter;
    @BindView(R.id.list_view)
    public ListView listView;
    @BindView(R.id.title_name)
    public TextView titleName;

    public static final  int INITIAL_VALUE = 0X0000;

    /**
     * Set on each list click and released in onDestroy with disconnect and close.
     */
    public BluetoothGatt bluetoothGatt;
    /**
     * Kept so onDestroy can pass the same callback object to stopScan; it stays null when the BLE
     * scan was never started.
     */
    public LeScanCollector leScanCollector;
    // GATT一次只能有一个写操作，其余的特征排队，上一个写完成后再写
    public final ArrayDeque<BluetoothGattCharacteristic> pendingWrites = new ArrayDeque<>();
    /**
     * Chain of calls: connected, then discoverServices, then onServicesDiscovered queues the
     * writes and sends the first, then each onCharacteristicWrite sends the next until the queue
     * is empty.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Status is not checked, so any change to the connected state starts discovery. Other
            // states, such as disconnected, are ignored.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // If discovery fails, nothing is queued and no write is made.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 所有的服务被发现
                for (BluetoothGattService service : gatt.getServices()) {
                    // service.getUuid() 返回服务的UUID
                    UUID uuid =service.getUuid();
                    Log.d("xys", "Service UUID: " + uuid.toString());

                    // 获取服务下的所有特征
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        // 输出特征的UUID
                         Log.d("xys", "  Characteristic UUID: " + characteristic.getUuid().toString());

                        // 准备要加密的数据

                        byte[] uuidLowHigh = new byte[16];
                        UUID characteristicUuid = characteristic.getUuid();
                        long mostSignificantBits = characteristicUuid.getMostSignificantBits();
                        long leastSignificantBits = characteristicUuid.getLeastSignificantBits();
// 将UUID的高位和低位写入到目标字节数组
                        for (int i = 0; i < 8; i++) {
                            // Writes the UUID bytes in big-endian order. For i = 0 the shift is
                            // 56, which takes the top byte of mostSignificantBits; for i = 7 it is
                            // 0, which takes the lowest byte. The second loop fills indexes 8 to
                            // 15 from leastSignificantBits the same way, so the array matches the
                            // UUID's usual hex order.
                            uuidLowHigh[i] = (byte)(mostSignificantBits >>> (7 - i) * 8);
                        }
                        for (int i = 0; i < 8; i++) {
                            uuidLowHigh[i + 8] = (byte)(leastSignificantBits >>> (7 - i) * 8);
                        }
                        String key = "AAAABBBBCCCCDDDD"; // 16字节的密钥
                        String iv = "AAAABBBBCCCCDDDD";  // 16字节的初始化向量

                        // If encryption throws, this empty array is still set as the value and
                        // queued.
                        byte[] encrypted = new byte[0];
                        try {
                            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
                            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
                            // The input is exactly one 16-byte block, so PKCS7 padding adds a full
                            // padding block and the output is 32 bytes.
                            encrypted = cipher.doFinal(uuidLowHigh);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 设置加密后的数据并写入特征
                        characteristic.setValue(encrypted);
                        // The value is set on the characteristic before it is queued, so each
                        // queued object already carries its own data when its turn comes.
                        pendingWrites.add(characteristic);

                    }
                }
                // Only the first write is sent here; onCharacteristicWrite sends the rest.
                if (!pendingWrites.isEmpty()) {
                    gatt.writeCharacteristic(pendingWrites.poll());
                }
            }
        }
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The next write is sent whatever the status, so a failed write does not stop the
            // queue.
            if (!pendingWrites.isEmpty()) {
                gatt.writeCharacteristic(pendingWrites.poll());
            }
        }
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_blue_tooth;
    }

    @Override
    public void initView() {
        titleName.setText("蓝牙钥匙");
    }

    @Override
    public void initData(Bundle bundle) {
        // Each entry's text is shown in the TextView with id android.R.id.text1 inside
        // custom_spinner_item.
        deviceAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, android.R.id.text1);
        listView.setAdapter(deviceAdapter);
        // 设置列表项的点击监听器，连接所选设备
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String deviceInfo = deviceAdapter.getItem(position);
            if (deviceInfo == null) {
                return;
            }
            // Example: for "Key\n00:11:22:33:44:55", indexOf returns 3, so the substring starts at
            // 4 and yields the address alone.
            String address = deviceInfo.substring(deviceInfo.indexOf('\n') + 1);
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
            // With autoConnect false, the system makes a direct connection attempt; the result
            // arrives in gattCallback.
            bluetoothGatt = device.connectGatt(this, false, gattCallback);
        });
        // 初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            // 设备不支持蓝牙
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        // When Bluetooth is off, only the enable request is made here. Devices are then found by
        // classic discovery in onActivityResult, not by the BLE scan.
        if (!mBluetoothAdapter.isEnabled()) {
            // 请求启用蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(enableBtIntent, 1);
        } else {
            BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
            leScanCollector = new LeScanCollector(this, scanner);
            // 开始扫描
            scanner.startScan(leScanCollector);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    // 清除之前扫描到的设备
                    deviceAdapter.clear();
                    // 注册广播接收器
                    IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                    try {
                        // The catch matches the one in onDestroy, where the receiver is
                        // unregistered even when this path never ran.
                        registerReceiver(discoveryReceiver, filter);

                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    // Cancelling first makes discovery start again from the beginning.
                    if (mBluetoothAdapter.isDiscovering()) {
                        mBluetoothAdapter.cancelDiscovery(); // 取消当前的扫描
                    }
                    // 只有当蓝牙适配器不为空且已启用时才开始搜索设备
                    mBluetoothAdapter.startDiscovery(); // 开始查找设备
                    // On Android 12 and later, discovery is cancelled after 12000 ms; on older
                    // versions it runs until the system ends it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // 设置一个定时任务来取消扫描
                        new Handler().postDelayed(() -> {
                            if (mBluetoothAdapter.isDiscovering()) {
                                mBluetoothAdapter.cancelDiscovery();
                            }
                        }, 12000);
                    }

                }
            } else {
                // 蓝牙没有启用
                Toast.makeText(this, "需要开启蓝牙才能使用此功能", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @OnClick({R.id.return_btn})
    public void onClick(View view) {
        // return_btn is the only view bound to this handler.
        if (view.getId() == R.id.return_btn) {
            finish();
        }
    }

    /**
     * Registered only in onActivityResult, so it receives classic discovery events only after the
     * user has enabled Bluetooth.
     */
    public BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later, without BLUETOOTH_CONNECT every found device is
                        // dropped before its name is read.
                        if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    String deviceName = device.getName() != null ? device.getName() : "未知设备";
                    String deviceInfo = deviceName + "\n" + device.getAddress();
                    // Unnamed devices are left out, and an entry with the same name and address is
                    // not added twice.
                    if (!"未知设备".equals(deviceName) && deviceAdapter.getPosition(deviceInfo) < 0) { // 避免重复添加
                        deviceAdapter.add(deviceInfo);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // Start and finish both only refresh the list; entries are added in the
                // ACTION_FOUND branch.
                runOnUiThread(() -> deviceAdapter.notifyDataSetChanged());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                runOnUiThread(() -> deviceAdapter.notifyDataSetChanged());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // disconnect ends the link and close releases the GATT client; after close this object
        // cannot be used again.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }

        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery(); // 取消当前的扫描
        }
        // leScanCollector is set only after the adapter null check, so the adapter is not null
        // here. The enabled check is needed because getBluetoothLeScanner returns null while
        // Bluetooth is off.
        if (leScanCollector != null && mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.getBluetoothLeScanner().stopScan(leScanCollector); // 停止BLE扫描
        }

        // Registration happens only on the enable-request path, so unregistering can throw
        // IllegalArgumentException; it is caught here.
        try {
            // 在这里取消广播接收器的注册
            unregisterReceiver(discoveryReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
