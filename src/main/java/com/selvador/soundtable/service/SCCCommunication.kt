/*
 * Runs a bound Android service that owns one Bluetooth LE link to the sound device, queuing writes
 * out and decoding state in. A reconnect scan or connectDevice opens the link under a 10 s
 * timeout. The GATT callback then discovers services, enables notifications one descriptor at a
 * time, stores the address and queries the device state. Outgoing frames enter dataQueue through
 * sendData and leave one at a time, at least 100 ms apart, via writeNext. handleReceiveData
 * decodes notifications into AppContent's DeviceState and EventBus messages. initBluetooth must
 * run before connecting and before onDestroy.
 */
package com.selvador.soundtable.service

import android.app.Service
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.orhanobut.logger.Logger
import com.selvador.soundtable.activity.AuxActivity
import com.selvador.soundtable.activity.PlayMusicActivity
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.ble.DeviceState
import com.selvador.soundtable.ble.GattUuid
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.j.HexUtils
import com.selvador.soundtable.j.SoundCommands
import com.selvador.soundtable.model.DataQueue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The service is its own LE scan callback: startReconnectScan and stopAutoConnectScan pass this,
 * and onLeScan receives the results.
 */
class SCCCommunication : Service() , BluetoothAdapter.LeScanCallback{
    private val binder = LocalBinder()
    /**
     * Holds the link only from the connected callback until the disconnected one. While it is
     * null, sendData drops frames, writeCharacteristic sends nothing and onLeScan may start a
     * connection.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Set by initBluetooth; connectDevice and autoConnect read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bluetoothAdapter : BluetoothAdapter
    /**
     * The 10 s timer started by connectDevice; disposing it is how a finished or abandoned attempt
     * avoids cancelConnection.
     */
    private var connectTimeout: Disposable? = null
    /**
     * Time of the last write issued through writeNext. It is used to keep queued writes at least
     * 100 ms apart.
     */
    private var lastWriteTime: Long = 0
    /**
     * Timer of a write held back by the 100 ms spacing; disposed when a write goes out at once and
     * on disconnect or destroy.
     */
    private var writeDelay : Disposable? =null
    /**
     * True from the moment writeNext sends or schedules a frame until it finds the queue empty;
     * while true, sendData only appends.
     */
    private var busy : Boolean = false
    /**
     * Set by autoConnect when it starts a connection and cleared on connect, disconnect and scan
     * stop; while true, autoConnect ignores further matches.
     */
    private var autoConnecting : Boolean = false
    /**
     * Devices seen in the current scan, compared by address as BluetoothDevice equality does;
     * startReconnectScan empties it so each scan handles a device once.
     */
    private var scannedDevices : MutableList<BluetoothDevice> = mutableListOf()

    /**
     * Handed to clients by onBind so a bound component can call this service's methods directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SCCCommunication = this@SCCCommunication
    }
    override fun onBind(intent: Intent): LocalBinder {
        return binder
    }
    fun setAutoConnecting(connecting: Boolean) {
        autoConnecting = connecting
    }
    fun isAutoConnecting(): Boolean {
        return autoConnecting
    }
    /**
     * Drops the frame without error when uuid is null, no link is up, or the main service lacks
     * that characteristic; otherwise the frame is queued with the link's device and its target
     * uuid.
     */
    @Synchronized
    fun sendData(uuid: UUID?, data : ByteArray) {
        if (uuid == null ){
            return
        }
        gatt?.let { gatt ->
            val service = gatt.getService(GattUuid.Companion.getUuidMap()[GattUuid.SERVICE])
            if (service == null || service.getCharacteristic(uuid) == null) {
                return
            }

            dataQueue.add(DataQueue(gatt.device, data, uuid))
            // When idle, the head of the queue goes out through writeNext. Otherwise the item waits
            // for onCharacteristicWrite to drain the queue in order.
            if (!busy) {
                writeNext()
            }
        }
    }

    /**
     * Writes the head of the queue, at once when the last write is more than 100 ms old, else
     * once 100 ms have passed since it. With an empty queue the link goes idle. The UI thread
     * (sendData) and the Bluetooth thread (onCharacteristicWrite) both get here, so the queue and
     * busy are only touched under the service's lock.
     */
    @Synchronized
    private fun writeNext() {
        // 继续发送队列中的下一条数据；两次写入间隔不足 100ms 时延迟到满 100ms
        if (dataQueue.isNotEmpty()) {
            // Example: last write at 1000 ms and this call at 1060 ms gives 60 ms, so the
            // next write waits 40 ms. A call at 1150 ms writes at once.
            if (System.currentTimeMillis() - lastWriteTime > 100) {
                // Drops any deferred-write timer, since this call sends the head itself.
                writeDelay?.dispose()
                busy = true
                // removeAt(0) keeps the queue first-in first-out, so frames leave in the order
                // sendData added them.
                val dataQueueSingle = dataQueue.removeAt(0)
                // Taken before the write: its completion may call writeNext before
                // writeCharacteristic returns.
                lastWriteTime = System.currentTimeMillis()
                writeCharacteristic(dataQueueSingle.uuid, dataQueueSingle.data)
            } else {
                busy = true
                // Waits 100 ms minus the time since the last write; busy stays true meanwhile, so
                // sendData doesn't start a second write.
                writeDelay = Observable.timer(100 - (System.currentTimeMillis() - lastWriteTime), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long?> {
                        // The timer fires on the main thread outside writeNext's lock, so it takes
                        // the service lock itself before touching the queue.
                        synchronized(this@SCCCommunication) {
                            lastWriteTime = System.currentTimeMillis()
                            busy = true
                            val dataQueueSingle = dataQueue.removeAt(0)
                            writeCharacteristic(dataQueueSingle.uuid, dataQueueSingle.data)
                        }
                    }, DelayedWriteErrorConsumer)
            }
        } else {
            // Reached only with an empty queue, so the next sendData writes through writeNext.
            busy = false
        }
    }

    // 断开当前连接并忘记设备
    @Synchronized
    fun forgetDevice() {
        AppContent.instance.remove("KEY_AUTO_CONNECT_MAC") // 移除自动回连记录

        // Acts only once the connected callback has set gatt; the resulting disconnected callback
        // closes the link and resets busy and the device state.
        gatt?.disconnect()
        dataQueue.clear()
        connectTimeout?.dispose()
    }

    /**
     * Tears down the scan, both timers, the link and then the receiver, which initBluetooth must
     * have registered.
     */
    public override fun onDestroy() {
        super.onDestroy()
        stopAutoConnectScan()
        connectTimeout?.dispose()
        writeDelay?.dispose()
        gatt?.close()
        unregisterReceiver(stateReceiver)
    }

    /**
     * Each device is handled once per scan. A device seen while a link is up is still recorded, so
     * it is skipped until the next scan clears the list.
     */
    override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        if (this.scannedDevices.contains(device)) { // 避免重复添加
            return
        }
        Log.e("TAG", "onLeScan: " + device.getName() + " --  " + device.getAddress())
        this.scannedDevices.add(device)
        if (this.gatt != null) { // 如果已连接则忽略
            return
        }
        // 尝试自动连接
        if (autoConnect(device)) {
            stopAutoConnectScan() // autoConnect 返回 true 表示将开始连接，应停止扫描
        }
    }
    /**
     * Opens a direct connection (autoConnect false). The returned BluetoothGatt isn't kept; gatt
     * is filled in by the connected callback.
     */
    fun connectDevice(device: BluetoothDevice) {
        device.address?.let {
            if (bluetoothAdapter.getRemoteDevice(it) != null) {
                device.connectGatt(this, false, gattCallback)
                // Observable.timer emits once and then completes, so the completion action cancels
                // the attempt after 10 s. onDescriptorWrite, a disconnect, forgetDevice or
                // cancelConnection can dispose it first to prevent that.
                this.connectTimeout = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribe(
                        ConnectTimeoutNextConsumer,
                        ConnectTimeoutErrorConsumer,
                        Action { cancelConnection() })
            }
        }
    }
    /**
     * Starts a reconnect scan only when an address is stored and the auto-connect setting, true
     * when unset, is on.
     */
    fun tryAutoReconnect() {
        val appContent: AppContent = AppContent.instance
        if (!TextUtils.isEmpty(appContent.getString("KEY_AUTO_CONNECT_MAC", ""))) {
            if (!appContent.getBoolean("KEY_IS_AUTO_CONNECT", true)) {
                return
            }
            startReconnectScan()
        }
    }
    /**
     * Reached through the connect timer's completion as well as directly. disconnect acts only
     * when a link is up, and the disconnected callback finishes the cleanup.
     */
    @Synchronized
    fun cancelConnection() {
        this.gatt?.disconnect()
        dataQueue.clear()
        connectTimeout?.dispose()
    }
    /**
     * Its callbacks run on a Bluetooth binder thread, not the main thread, hence the synchronized
     * blocks around the queue.
     */
    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            Logger.d("连接状态:%s",newState);
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // 连接成功后，等待连接稳定再发现服务
                    setAutoConnecting(false)
                    try {
                        // Blocks the callback thread for 500 ms before gatt is set and discovery
                        // starts.
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // Only from here can sendData use the link; frames sent before this were
                    // dropped.
                    this@SCCCommunication.gatt = gatt
                    this@SCCCommunication.gatt?.discoverServices()
                    AppContent.instance.deviceState.setGattConnected(true)
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // 连接断开，进行清理工作
                    AppContent.instance.deviceState = DeviceState() // 重置设备状态
                    // Taken because writeNext may be running on the main thread. Disposing
                    // writeDelay stops a deferred write from firing on the cleared queue.
                    synchronized(this@SCCCommunication) {
                        dataQueue.clear()
                        writeDelay?.dispose()
                        busy = false
                    }

                    // close releases the client, and clearing gatt lets onLeScan start a new
                    // connection.
                    gatt.close()
                    this@SCCCommunication.gatt = null
                    AppContent.instance.deviceState.setGattConnected(false)
                    setAutoConnecting(false)
                    // Pauses local playback when the link drops, as ConnectionStateReceiver does
                    // for A2DP.
                    if (AppContent.instance.musicService.isPlaying()) {
                        AppContent.instance.musicService.togglePlayback()
                    }
                    connectTimeout?.dispose()
                    connectTimeout=null;
                    EventBus.getDefault()
                        .post(EventMessage("STATE_DISCONNECTED"))
                    // Every reported disconnect ends here, so a timeout or dropped link restarts
                    // the scan when an address is stored and auto-connect is on.
                    tryAutoReconnect()
                }

                else -> {}
            }
        }
        // When discovery fails nothing disposes connectTimeout, so the attempt is cancelled after
        // 10 s.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            Logger.d("发现服务")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                enableCharacteristicNotifications(gatt)
            }
        }
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            handleReceiveData(characteristic)
        }


        // status isn't checked, so a failed write is not retried and the queue simply moves on.
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            Log.e(
                "TAG",
                "数据发送成功: " + characteristic.uuid.toString() + "-->" + HexUtils.toHexString(
                    characteristic.value
                )
            )
            // 写入完成后，继续发送队列中的下一条数据
            writeNext()
        }


        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // Each completion sends the next pending descriptor and returns, so only the last
            // one's callback reaches the status check. Example: with descriptors A, B and C, A's
            // callback sends B, B's sends C, and C's status decides.
            pendingDescriptors.poll()?.let {
                gatt.writeDescriptor(it)
                return
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Runs once the last descriptor write has succeeded: the connected event, the
                // state queries and the stored address follow.
                connectTimeout?.dispose()
                // The device is recorded only after notifications are on, the same point at which
                // the timeout is cancelled.
                AppContent.instance.deviceState.device =
                    gatt.device

                EventBus.getDefault().post(EventMessage("STATE_CONNECTED"))

                queryDeviceState()

                // Storing the address here is what lets later scans reconnect to this device.
                AppContent.instance.putString("KEY_AUTO_CONNECT_MAC", gatt.device.address)

                Logger.d("onDescriptorWrite: %strue");
            } else {
                Logger.d("onDescriptorWrite: %sfalse");
            }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
        }
    }
    /**
     * Every descriptor of each characteristic whose notification was enabled locally gets
     * ENABLE_NOTIFICATION_VALUE and is queued. If none are queued, no descriptor write happens,
     * STATE_CONNECTED is never posted and the 10 s timeout cancels the link.
     */
    @Synchronized
    private fun enableCharacteristicNotifications(gatt: BluetoothGatt) {
        val baseService =
            gatt.getService(GattUuid.Companion.getUuidMap()[GattUuid.SERVICE]) ?: return
        // Drops leftovers from an earlier link so its descriptors aren't written on this one.
        pendingDescriptors.clear()
        for (characteristic in baseService.characteristics) {
            if (gatt.setCharacteristicNotification(
                    characteristic,
                    true
                )
            ) {
                for (descriptor in characteristic!!.descriptors) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    pendingDescriptors.add(descriptor)
                }
            }
        }
        // The stack takes one descriptor write at a time: onDescriptorWrite sends the next.
        pendingDescriptors.poll()?.let { gatt.writeDescriptor(it) }
    }

    /**
     * Descriptor writes not sent yet, in order.
     */
    private val pendingDescriptors = LinkedList<BluetoothGattDescriptor>()
    /**
     * Stopping first restarts a scan already running. The 10 s timer, delivered on the main
     * thread, ends the scan through its completion action.
     */
    private fun startReconnectScan() {
        Log.e("TAG", "执行回连扫描")

        // 开始扫描前清空上次的设备列表
        scannedDevices.clear()

        var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter.stopLeScan(this)
        bluetoothAdapter.startLeScan(this)

        // 设置扫描超时，10秒后停止扫描
        rescanTimeout = Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ScanTimeoutNextConsumer,
                ScanTimeoutErrorConsumer,
                Action { stopAutoConnectScan() })
    }
    private var rescanTimeout : Disposable? = null
    /**
     * Called on scan timeout, after a match starts a connection, and on destroy; it also clears
     * autoConnecting.
     */
    private fun stopAutoConnectScan() {
        autoConnecting = false
        BluetoothAdapter.getDefaultAdapter().stopLeScan(this)
        rescanTimeout?.dispose()
    }
    /**
     * Public entry for ending a reconnect scan from outside the service.
     */
    fun stopScan() {
        stopAutoConnectScan()
    }
    /**
     * Returns true only when auto-connect is on, no attempt is marked and the scanned address
     * equals the stored one. Any other device returns false and the scan goes on.
     */
    private fun autoConnect(device: BluetoothDevice): Boolean {//执行自动连接
        if (this.autoConnecting) { // 如果正在尝试连接，则等待
            return false
        }

        val appContent = AppContent.instance
        val storedAddress = appContent.getString("KEY_AUTO_CONNECT_MAC", "")
        val autoConnectEnabled = appContent.getBoolean("KEY_IS_AUTO_CONNECT", true)

        if (autoConnectEnabled) {
            // 检查设备地址是否与存储的地址匹配
            if (TextUtils.equals(device.address, storedAddress)) {
                var remoteDevice: BluetoothDevice? = null
                if (TextUtils.isEmpty(storedAddress)) {
                    Log.e("TAG", "autoConnect: 连接地址为空")
                    return  false
                } else {
                    // The device object is rebuilt from the stored address rather than reusing the
                    // scanned one.
                    remoteDevice = bluetoothAdapter.getRemoteDevice(storedAddress)
                    if (remoteDevice != null) {
                        Log.e("TAG", "搜索到符合设备，执行回连")
                        connectDevice(remoteDevice) // 调用已有的连接逻辑
                        this.autoConnecting = true // 标记为正在尝试连接
                        // 通知界面开始自动连接
                         EventBus.getDefault().post(EventMessage("ACTION_START_AUTO_CONNECT"))
                        return true
                    } else {
                        Log.e(
                            "TAG",
                            "autoConnect: 生成设备为空"
                        )
                        return false
                    }
                }

            }
        }
        return false
    }

    /**
     * Called once notifications are enabled, so any notification these calls provoke can be
     * received.
     */
    private fun queryDeviceState() {
        SoundCommands.companion.queryTwsState()
        SoundCommands.companion.queryOnlineState()
        SoundCommands.companion.queryStandState()
        SoundCommands.companion.queryVolume()
        SoundCommands.companion.queryDeviceMode()
        SoundCommands.companion.queryPlayState()
        SoundCommands.companion.queryEqMode()
        SoundCommands.companion.queryTrebleVolume()
        SoundCommands.companion.queryMuteState()
        SoundCommands.companion.queryDeviceMode()
        SoundCommands.companion.queryLedState()
        SoundCommands.companion.queryBassVolume()
    }

    /**
     * The characteristic is looked up on the main service for each write. With no link nothing is
     * sent, and the queue waits for the disconnect handler to reset it.
     */
    private fun writeCharacteristic(uuid: UUID, data: ByteArray) {
        gatt?.let { gatt ->
            val characteristic = gatt.getService(GattUuid.Companion.getUuidMap()[GattUuid.SERVICE]).getCharacteristic(uuid)
            if ((characteristic.properties or 0x10) > 0) {
                characteristic.value = data
                // A write the stack refuses gets no onCharacteristicWrite, so the queue moves on
                // here, as after a failed write.
                if (!gatt.writeCharacteristic(characteristic)) writeNext()
            }
        }
    }

    /**
     * Every notification is posted as hex for logging before any check; frames shorter than 5
     * bytes stop after that.
     */
    private fun handleReceiveData(characteristic: BluetoothGattCharacteristic) {
        EventBus.getDefault().post(
            EventMessage(
                "ACTION_LOG_INFO",
                HexUtils.toHexString(characteristic.value)
            )
        )
        val deviceState: DeviceState = AppContent.instance.deviceState
        val characteristicUuid = characteristic.uuid.toString()
        val value = characteristic.value
        Log.e(
            "TAG",
            "通道：$characteristicUuid,Value:${String(
                value
            )},origin:${HexUtils.toHexString(characteristic.value)}"
        )
        if (value == null || value.size < 5) {
            return
        }
        // 第 4 个字节为命令码，其后为参数
        when (value[3].toInt()) {
            0x22 -> {
                // Maps the device's EQ byte to the app's index: 0x00 gives 3, 0x01 gives 0, 0x02
                // gives 1, 0x03 gives 2, and anything else gives 1.
                when (value[4].toInt()) {
                    0x00 -> {
                        AppContent.instance.deviceState.eqMode = 3
                    }

                    0x01 -> {
                        AppContent.instance.deviceState.eqMode = 0
                    }

                    0x02 -> {
                        AppContent.instance.deviceState.eqMode = 1
                    }

                    0x03 -> {
                        AppContent.instance.deviceState.eqMode = 2
                    }

                    else -> {
                        AppContent.instance.deviceState.eqMode = 1
                    }
                }
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_EQ_MODE"))
            }

            0x21 -> {
                if (value.size > 5) {
                    // Needs a sixth byte; playing is recorded as true when byte 5 is 0x00,
                    // otherwise false.
                    AppContent.instance.deviceState.setPlayState(value[5] == 0x00.toByte())
                    EventBus.getDefault().post(EventMessage("ACTION_DEVICE_PLAY_STATE"))
                }
            }
            0x15 -> {
                try {
                    AppContent.instance.deviceState.online = value[4].toInt() == 1
                } catch (e: Exception) {
                }
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_ONLINE"))
            }

            0x18 -> {
                AppContent.instance.deviceState.muted = value[4] == 0x01.toByte()
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_MUTE"))
            }

            0x17 -> {
                // Unmasked, so a byte of 0xFF gives -1 here, unlike twsState, which masks it to
                // 255.
                deviceState.volume = value[4].toInt()
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_VOLUME"))
            }

            0x16 -> {
                AppContent.instance.deviceState.mode = value[4].toInt()
                // Mode 4 points the UI at AuxActivity and marks the device online; every other
                // mode points at PlayMusicActivity.
                when (AppContent.instance.deviceState.mode) {
                    4 -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_DEVICE_MODE", AuxActivity::class.java))
                        AppContent.instance.deviceState.online = true
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_DEVICE_ONLINE"))
                    }
                    else -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_DEVICE_MODE", PlayMusicActivity::class.java))
                    }
                }
            }

            0x2C -> {
                AppContent.instance.deviceState.bassVolume = value[4].toInt()
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_BASS_VOLUME"))
            }
            0x2A -> {
                AppContent.instance.deviceState.trebleVolume = value[4].toInt()
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_TREBLE_VOLUME"))
            }

            // Updates the acknowledge flag without posting an event.
            0x14 -> AppContent.instance.deviceState.setAcknowledgeFrame(value[4] == 0x01.toByte())
            0x13 -> {
                AppContent.instance.deviceState.ledLevel = value[4].toInt()
                EventBus.getDefault().post(EventMessage("ACTION_LED_LEVEL"))
            }
            0x44 -> {
                // 0x01 to 0x07 and 0x10 to 0x17 pass the byte on as a number, 0x20 passes the
                // whole frame, and any other value posts nothing.
                when (value[4].toInt()) {
                    0x00 -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_LED_OFF"))
                    }

                    in 0x01..0x07 -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_LED_COLOR", null, value[4].toInt()))
                    }

                    0x0A -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_LED_AUTO_ON"))
                    }

                    in 0x10..0x17 -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_LED_SCENE", null, value[4].toInt()))
                    }

                    0x20 -> {
                        EventBus.getDefault()
                            .post(EventMessage("ACTION_LED_VALUE", characteristic.value))
                    }
                }
            }

            0x47 -> {
                // Byte 4 sets poweredOn and byte 5 the mode. Mode 4 marks the device online, as
                // in command 0x16.
                if (value.size > 5) {
                    AppContent.instance.deviceState.poweredOn = value[4] == 0x01.toByte()
                    AppContent.instance.deviceState.mode = value[5].toInt()
                    EventBus.getDefault().post(EventMessage("ACTION_DEVICE_STAND_STATE"))
                    if(AppContent.instance.deviceState.mode==4){
                        AppContent.instance.deviceState.online = true
                        EventBus.getDefault().post(EventMessage("ACTION_DEVICE_ONLINE"))
                    }
                }
            }

            0x36 -> {
                AppContent.instance.deviceState.autoPlay = value[4] == 0x01.toByte()
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_IS_AUTO_PLAY"))
            }

            0x35 -> {
                // Masking keeps the state in 0 to 255: byte 0x81 gives 129 rather than -127.
                AppContent.instance.deviceState.twsState = value[4].toInt() and 0xFF
                Log.e("TAG", "handleReceiveData: " + AppContent.instance.deviceState.twsState)
                EventBus.getDefault().post(EventMessage("ACTION_DEVICE_TWS_STATE"))
            }
        }
    }

    /**
     * 接收蓝牙音频连接状态的广播接收器
     */
    private val stateReceiver = ConnectionStateReceiver()


    /**
     * Through this filter, only A2DP connection changes reach ConnectionStateReceiver.
     */
    private fun createA2dpFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        return filter
    }

    /**
     * FIFO of frames waiting to go out, index 0 first. The main thread and the Bluetooth callbacks
     * both touch it, so it is read and changed only under the service lock.
     */
    private val dataQueue = ArrayList<DataQueue>()
    /**
     * Must run before connectDevice, autoConnect or onDestroy: it sets bluetoothAdapter and
     * registers the A2DP receiver on this service.
     */
    fun initBluetooth(context: Context) {
        bluetoothAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
        LocalBroadcastManager.getInstance(context)

        registerReceiver(stateReceiver, this.createA2dpFilter())
    }

}
