/*
 * The backend stand-in's endpoints for the keyboard's screenshot replies (see BackendServer.kt):
 * keyboard/upload keeps an uploaded image and answers its url; keyboard/screenshot/speech composes
 * replies of the chosen category for an uploaded screenshot. Data: backend/keyboard.json.
 */
package backend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

fun BackendServer.keyboardRoutes() {
    val uploads = ConcurrentHashMap<String, ByteArray>()

    on("/keyboard/upload") { call ->
        val bytes = runCatching { Base64.getDecoder().decode(call.str("file").orEmpty()) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) throw BackendServer.ApiError(1005, "文件为空")
        val url = "$base/keyboard/upload/${call.user.userId}/${uploads.size + 1}.png"
        uploads[url] = bytes
        url
    }

    on("/keyboard/screenshot/speech") { call ->
        if (uploads[call.str("url")] == null) throw BackendServer.ApiError(1006, "截图不存在，请重新上传")
        val id = call.int("id") ?: -1
        val category = data("core").get("screenshot").objects().firstOrNull { it.get("id").asInt == id }
            ?: throw BackendServer.ApiError(1007, "回复类型不存在")
        val templates = data("keyboard").getAsJsonObject("screenshot_replies").getAsJsonArray(id.toString()).map { it.asString }
        val start = call.user.composed++ % templates.size
        val address = addressFor(call.user.close, "您", "你", "亲爱的")
        mapOf("id" to id, "replies" to (templates.drop(start) + templates.take(start)).map {
            it.replace("{call}", address).replace("{category}", category.get("name").asString)
        })
    }
}
