package shared

import android.content.pm.PackageManager
import android.content.pm.Signature

/** Stand-in for emoji2's DefaultEmojiCompatConfig helper (invented name shared.EmojiConfigHelper): a package's signatures. */
open class EmojiConfigHelper(val sdk: Int) {
    @Suppress("DEPRECATION")
    open fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
