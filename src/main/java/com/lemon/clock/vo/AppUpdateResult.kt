/*
 * Holds the version record plus an isUpdate integer flag.
 */
package com.lemon.clock.vo

class AppUpdateResult (
    var version: AppUpdateInfo,
    var isUpdate: Int
)
