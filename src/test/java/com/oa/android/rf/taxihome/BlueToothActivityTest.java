/*
 * Robolectric tests of the Bluetooth key screen, with scan and connect permissions granted before
 * each test. One test drives a BLE scan through the shadow scanner's registered callback, taps the
 * listed device, and checks that the bytes written to the characteristic are the UUID encrypted
 * with AES/CBC. The other starts with the adapter off, answers the enable request and feeds a
 * classic discovery broadcast. device builds a shadow device at the fixed address with a chosen
 * name, and row reads a list row's text as the adapter renders it.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.BlueToothActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.ByteBuffer;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class BlueToothActivityTest {
    private static final String ADDRESS = "00:11:22:33:AA:BB";
    /**
     * The default adapter is shadowed by Robolectric, so setEnabled on its shadow decides which
     * path the screen takes.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Before
    public void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    private static BluetoothDevice device(String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(device).setName(name);
        return device;
    }

    private static String row(ListView list, int position) {
        // Assumes each row view is a TextView; a null convertView makes the adapter build a fresh
        // row.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void bleScanListsTheDeviceAndTappingItWritesTheEncryptedUuid() throws Exception {
        shadowOf(adapter).setEnabled(true);
        ActivityController<BlueToothActivity> screen = Robolectric.buildActivity(BlueToothActivity.class).setup();
        BlueToothActivity activity = screen.get();
        assertEquals("蓝牙钥匙", activity.titleName.getText().toString());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The screen registered its scan callback during setup, and results are fed to it
        // directly.
        ScanCallback collector = scanner.getScanCallbacks().iterator().next();

        // A device with no name is dropped, so only the named one appears, as a row of name,
        // newline and address.
        collector.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device(null), null, -50, 0));
        collector.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device("Key-01"), null, -50, 0));
        assertEquals(1, activity.listView.getCount());
        assertEquals("Key-01\n" + ADDRESS, row(activity.listView, 0));
        // Scanning still runs after a result; only destroying the screen removes the callback.
        assertFalse(scanner.getScanCallbacks().isEmpty());

        activity.listView.performItemClick(null, 0, 0);
        BluetoothGatt gatt = activity.bluetoothGatt;
        assertEquals(ADDRESS, gatt.getDevice().getAddress());
        UUID uuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        // The service and its writable characteristic are made discoverable before the connection
        // is reported, so after connecting the screen finds the characteristic and writes to it.
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                uuid, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.notifyConnection(ADDRESS);

        // the app's AES/CBC/PKCS7Padding comes from Robolectric's Conscrypt provider; checked here
        // against the JDK's own cipher (PKCS#5 and PKCS#7 padding are the same for 16-byte blocks)
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        // The 16 key bytes also serve as the IV.
        byte[] key = "AAAABBBBCCCCDDDD".getBytes();
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        // The plaintext is the UUID's 16 big-endian bytes, high half first. A full block of input
        // gets a whole padding block, hence 32 bytes of ciphertext.
        byte[] expected = cipher.doFinal(ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
        assertEquals(32, expected.length);
        assertArrayEquals(expected, characteristic.getValue());
        assertArrayEquals(expected, shadowGatt.getLatestWrittenBytes());
        screen.destroy();
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void bluetoothOffAsksToEnableItThenDiscoveryListsFoundDevices() {
        shadowOf(adapter).setEnabled(false);
        BlueToothActivity activity = Robolectric.setupActivity(BlueToothActivity.class);
        // With the adapter off, the screen asks the system to enable it, with request code 1.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent request = started.intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        assertEquals(1, started.requestCode);

        shadowOf(adapter).setEnabled(true);
        // Turning the adapter on before answering RESULT_OK lets the screen start classic
        // discovery.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(adapter.isDiscovering());

        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("Key-02")));
        // The ACTION_FOUND broadcast is delivered on the main looper, so the looper is idled
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Key-02\n" + ADDRESS, row(activity.listView, 0));
        assertTrue(adapter.isDiscovering());
    }
}
