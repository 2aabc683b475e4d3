package ej.tallalio.common.base

/**
 * 推荐的本公司产品：sort 越大越靠前；图标为网络地址 icon，或本地资源 iconRes（非 0 时）
 */
data class Product(
    var sort: Int,
    var iconRes: Int,
    var icon: String?,
    var name: String?,
    var introduction: String?,
    var content: String?,
    var packageName: String?
)
