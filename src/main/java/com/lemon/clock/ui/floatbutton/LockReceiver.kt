/*
 * Empty DeviceAdminReceiver subclass; every callback keeps the platform default.
 */
package com.lemon.clock.ui.floatbutton

import android.app.admin.DeviceAdminReceiver

class LockReceiver : DeviceAdminReceiver()
