/*
 * Wraps the MdidSdkHelper SDK in a process-wide singleton. initGaidSdk installs a certificate, and
 * addGaidUpdateListener starts the SDK with a caller's IIdentifierListener. Errors thrown by
 * either SDK call are swallowed. When that happens, addGaidUpdateListener keeps errCode at 0,
 * which matches no branch, so the listener gets nothing from this method.
 */
package com.lemon.clock.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class GaidManager {

    companion object {
        private var gaidManager : GaidManager? = null

        /**
         * Double-checked locking on the class object, so concurrent first calls create one
         * instance.
         */
        fun getInstance() : GaidManager {
            if (gaidManager == null) {
                synchronized(GaidManager::class.java) {
                    if (gaidManager == null) {
                        gaidManager = GaidManager()
                    }
                }
            }
            return gaidManager!!
        }
    }

    /**
     * Stays false until InitCert returns true, so a failed or throwing attempt lets later calls
     * try again.
     */
    private var isInitCert = false

    /**
     * Reads the asset line by line, ending every line with '\n', and returns an empty string on
     * IOException. A null name throws NullPointerException from the !!, which is not caught here.
     */
    private fun loadPemFromAssetFile(context: Context, assetFileName: String?): String {
        try {
            val inputStream = context.assets.open(assetFileName!!)
            val bufReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val result = StringBuilder()
            while ((bufReader.readLine().also { line = it }) != null) {
                result.append(line).append('\n')
            }
            return result.toString()
        } catch (e: IOException) {
        }
        return ""
    }



    fun addGaidUpdateListener(context: Context, iIdentifierListener: IIdentifierListener){
        var errCode: Int = 0
        try {
             // The return code picks the branch below. Any code not listed, including 0, produces
             // no callback from this method.
             errCode = MdidSdkHelper.InitSdk(
                context, true, true, true, true, iIdentifierListener
            )
        }catch (error: Error){
        }
         val idSupplier = IdSupplierImpl()
        // SDK error codes for which an empty supplier is reported
        when (errCode) {
            1008611 -> {
                iIdentifierListener.onSupport(idSupplier)
            }
            1008612 -> {
                iIdentifierListener.onSupport(idSupplier)
            }
            1008613 -> {
                iIdentifierListener.onSupport(idSupplier)
            }
            1008615 -> {
                iIdentifierListener.onSupport(idSupplier)
            }
            1008616 -> {
                iIdentifierListener.onSupport(idSupplier)
            }
        }
    }

    /**
     * After one successful InitCert, later calls do nothing, even with a different certificate.
     */
    fun initGaidSdk(context: Context, cert: String){
        if(!isInitCert){
            try {
                isInitCert = MdidSdkHelper.InitCert(context, cert)
            }catch (error: Error){
            }

        }
    }

}
