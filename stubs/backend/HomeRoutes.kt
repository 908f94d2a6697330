/*
 * The backend stand-in's endpoints for the home tab and the mine tab's screens (see
 * BackendServer.kt): the home offers, feedback and closing the account (CourseRoutes.kt lists the
 * liked and collected articles, which it keeps). Data: backend/home.json (which member products
 * the home page offers, the unpaid order's windows); the products come from backend/subscribe.json.
 */
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

/** Per user: the feedback sent. */
private val feedbacks = ConcurrentHashMap<BackendServer.UserState, MutableList<JsonObject>>()

/** Per user: the day the current membership was first seen, so its end date stays put. */
private val memberSince = ConcurrentHashMap<BackendServer.UserState, LocalDate>()

private fun BackendServer.product(id: String): JsonObject? =
    data("subscribe").get("products").objects().firstOrNull { it.get("product_id").asString == id }

/** The membership's name and end date as UserBean reads them (vip_of_type, exp); empty for none. */
fun BackendServer.memberInfo(user: BackendServer.UserState): Map<String, String> {
    if (user.vipType == 0) {
        memberSince.remove(user)
        return emptyMap()
    }
    val product = data("subscribe").get("products").objects().firstOrNull { it.get("vip_type").asInt == user.vipType }
    val name = product?.get("title")?.asString ?: "会员"
    val days = product?.get("days")?.asLong ?: 0
    if (days == 0L) return mapOf("vip_of_type" to name)
    val since = memberSince.getOrPut(user) { LocalDate.now() }
    return mapOf("vip_of_type" to name, "exp" to since.plusDays(days).toString())
}

fun BackendServer.homeRoutes() {
    on("/keyboard/home/info") { call ->
        val home = JsonObject()
        // Members are offered nothing.
        if (call.user.vipType > 0) return@on home
        val conf = data("home")
        val honor = call.payload.get("manufacturer")?.takeUnless { it.isJsonNull }?.asString.equals("HONOR", true)
        val payType = if (honor) 2 else if (call.int("is_install_alipay") == 1) 1 else 0

        fun offer(key: String): JsonObject? = product(conf.get(key).asString)?.let { p ->
            JsonObject().apply {
                addProperty("product_id", p.get("product_id").asString)
                addProperty("pay_type", payType)
                addProperty("title", p.get("title").asString)
                addProperty("price", p.get("price").asFloat)
                addProperty("coupon_value", p.get("coupon_val").asFloat)
                addProperty("sign_type", p.get("sign_type").asInt)
                addProperty("renew_type", p.get("renew_type").asInt)
                addProperty("vip_type", p.get("vip_type").asInt)
                addProperty("discount_countdown", p.get("discount_countdown").asInt)
                if (honor) add("honor", JsonObject().apply { addProperty("product_id", "honor_" + p.get("product_id").asString) })
            }
        }
        home.add("promotion", offer("promotion")?.apply {
            addProperty("float_icon", conf.get("float_icon").asString)
            add("permissions", data("subscribe").get("permissions"))
        })
        home.add("detainment", offer("detainment"))
        home.add("pay_detainment", offer("pay_detainment"))

        // The newest order left unpaid: its first window, then rounds of the countdown.
        unpaidOrder(call.user.userId)?.let { order ->
            val p = order.getAsJsonObject("product")
            val age = order.get("age").asLong
            val expire = conf.get("no_paid_expire").asLong
            val round = conf.get("no_paid_countdown").asLong
            home.add("no_paid", JsonObject().apply {
                addProperty("product_id", p.get("product_id").asString)
                addProperty("pay_type", order.get("pay_type").asInt)
                addProperty("title", p.get("title").asString)
                addProperty("price", p.get("price").asFloat)
                addProperty("coupon_value", p.get("coupon_val").asFloat)
                addProperty("sign_type", p.get("sign_type").asInt)
                addProperty("renew_type", p.get("renew_type").asInt)
                addProperty("expire", if (age < expire) expire - age else round - (age - expire) % round)
                addProperty("countdown", round)
            })
        }
        home
    }

    on("/keyboard/feedback/submit") { call ->
        val content = call.str("content")?.trim().orEmpty()
        if (content.isEmpty()) throw BackendServer.ApiError(3001, "请填写问题描述")
        val types = data("core").getAsJsonObject("feedback").getAsJsonArray("types").map { it.asString }
        val type = call.str("type")
        if (type !in types) throw BackendServer.ApiError(3002, "请选择问题类型")
        val list = feedbacks.getOrPut(call.user) { mutableListOf() }
        synchronized(list) {
            list.add(JsonObject().apply { addProperty("type", type); addProperty("content", content) })
            mapOf("id" to list.size)
        }
    }

    on("/keyboard/user/logoff") { call ->
        val user = call.user
        if (user.xid.isNullOrEmpty()) throw BackendServer.ApiError(1010, "请先登录")
        // The account's data goes with it: sign-in, membership, keyboards and feedback.
        user.xid = null
        user.vipType = 0
        user.keyboards.clear()
        feedbacks.remove(user)
        memberSince.remove(user)
        null
    }
}
