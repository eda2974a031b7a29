// Stand-in for the app's module around an AR-mask camera SDK, which no registry here serves: the SDK
// is not in this build.
package unnamed

object BanubaManager {

    fun getInstance() = this

    fun isSDKIncluded() = false
}
