/*
 * Drops the caller's own package from the bundled products; bundled is empty, so the result is
 * always empty.
 */
package ej.tallalio.common.base

/**
 * 本地内置的推荐产品列表（服务器列表取不到时使用），不含当前应用
 */
object ProductUtils {

    /** 内置列表；本版本未内置其他产品。 */
    private val bundled: List<Product> = emptyList()

    @JvmStatic
    fun getOurProduct(packageName: String): List<Product> = bundled.filter { it.packageName != packageName }
}
