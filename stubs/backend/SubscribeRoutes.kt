/*
 * The backend stand-in's member and payment endpoints (see BackendServer.kt). Data:
 * backend/subscribe.json. Billing stand-in: an order is never paid, so pay/query never answers
 * paid and no purchase makes the user a member; only a test's own call to confirmNextPayment()
 * lets the next order be paid (the user then gets the product's member level).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/** The orders one server opened, and the one-shot test switch that pays the next. */
private class PayBook {
    class Order(val id: String, val userId: String, val product: JsonObject, val payType: Int, var paid: Boolean = false) {
        val created = System.currentTimeMillis()
    }

    val orders = Collections.synchronizedMap(HashMap<String, Order>())
    val next = AtomicInteger(1)

    @Volatile
    var payNext = false
}

private val payBooks: MutableMap<BackendServer, PayBook> = Collections.synchronizedMap(WeakHashMap())

private val BackendServer.payBook: PayBook get() = payBooks.getOrPut(this) { PayBook() }

/** Test seam: the next order opened is paid, as if its channel had reported the payment. */
fun BackendServer.confirmNextPayment() {
    payBook.payNext = true
}

/** The products ordered so far, oldest first, with whether each order was paid. */
fun BackendServer.orders(): List<Pair<String, Boolean>> =
    payBook.orders.values.sortedBy { it.id }.map { (if (it.payType == 2) "honor_" else "") + it.product.get("product_id").asString to it.paid }

fun BackendServer.subscribeRoutes() {
    on("/keyboard/member/config") { call -> memberConfig(call) }

    on("/keyboard/android/prepay") { call ->
        val productId = call.str("product_id")
        val product = product(productId) ?: throw BackendServer.ApiError(2001, "商品不存在")
        val payType = call.int("pay_type") ?: -1
        if (payType !in 0..2) throw BackendServer.ApiError(2003, "不支持的支付方式")
        val honorProduct = productId!!.startsWith("honor_")
        if ((payType == 2) != honorProduct) throw BackendServer.ApiError(2004, "商品与支付方式不符")
        val book = payBook
        val orderId = "KB%06d".format(book.next.getAndIncrement())
        val order = PayBook.Order(orderId, call.user.userId, product, payType)
        book.orders[orderId] = order
        if (book.payNext) {
            book.payNext = false
            order.paid = true
            call.user.vipType = product.get("vip_type").asInt
        }
        // The order is priced here, from the catalogue; the client's price is never sent.
        val amount = "%.2f".format(product.get("price").asFloat)
        val title = product.get("title").asString
        // These pay_param values carry no signature. WeChat's app payment request also needs
        // noncestr, timestamp and sign. An Alipay app order string puts out_trade_no, total_amount
        // and subject inside biz_content, and adds charset, timestamp, version, sign_type and sign
        // around them.
        val payParam = when (payType) {
            0 -> gson.toJson(mapOf("appid" to "wx_kb", "prepayid" to orderId, "package" to "Sign=WXPay", "total_fee" to amount))
            2 -> gson.toJson(mapOf("order_id" to orderId, "product_id" to productId, "amount" to amount))
            else -> if (product.get("sign_type").asInt == 2) {
                "external_agreement_no=$orderId&alipay_sdk=kb_stand_in&personal_product_code=CYCLE_PAY_AUTH_P&single_amount=$amount"
            } else {
                "app_id=kb_stand_in&method=alipay.trade.app.pay&out_trade_no=$orderId&total_amount=$amount&subject=$title"
            }
        }
        mapOf("order_id" to orderId, "pay_param" to payParam, "partner_id" to if (payType == 0) "kb_partner" else "")
    }

    on("/keyboard/android/pay/query") { call ->
        val order = payBook.orders[call.str("prepay_id")]?.takeIf { it.userId == call.user.userId }
            ?: throw BackendServer.ApiError(2002, "订单不存在")
        // The app reads this reply as a string holding a JSON object whose code 0 means paid.
        if (order.paid) gson.toJson(mapOf("code" to 0, "order_id" to order.id))
        else gson.toJson(mapOf("code" to 1, "order_id" to order.id, "msg" to "订单未支付"))
    }
}

/** The member plans (member/config) for this caller's channels: Alipay installed, Honor phone. */
fun BackendServer.memberConfig(call: BackendServer.Call): JsonObject {
    val data = data("subscribe")
    val alipay = call.int("is_install_alipay") == 1
    val honor = call.payload.get("manufacturer")?.takeUnless { it.isJsonNull }?.asString.equals("HONOR", true)
    val products = data.get("products").objects()
    val members = JsonArray().apply {
        products.filter { it.get("member")?.asBoolean == true }.forEach { add(plan(it, alipay, honor)) }
    }
    val skip = JsonArray().apply {
        data.getAsJsonArray("skip_members").mapNotNull { product(it.asString) }.forEach { add(plan(it, alipay, honor)) }
    }
    // Who bought what: each buyer with a plan in turn, newest first.
    val buyers = data.getAsJsonArray("buyers").map { it.asString }
    val broadcasts = JsonArray().apply {
        buyers.forEachIndexed { i, buyer ->
            val title = members[i % members.size()].asJsonObject.get("title").asString
            add(JsonObject().apply {
                addProperty("text", "$buyer 开通了$title")
                addProperty("head_img", "https://media.example/vip/buyer_${i + 1}.png")
                addProperty("time_ago", "${(i + 1) * 3}分钟前")
            })
        }
    }
    return JsonObject().apply {
        add("members", members)
        add("skipMembers", skip)
        add("permissions", data.get("permissions"))
        add("comments", data.get("comments"))
        add("broadcasts", broadcasts)
    }
}

/** A product of the catalogue by id; "honor_<id>" is the same product sold through Honor. */
private fun BackendServer.product(id: String?): JsonObject? {
    val plain = id?.removePrefix("honor_") ?: return null
    return data("subscribe").get("products").objects().firstOrNull { it.get("product_id").asString == plain }
}

/** A plan as SubscribeVipOptionBean reads it, for this caller's channels. */
private fun plan(product: JsonObject, alipay: Boolean, honor: Boolean, honorCopy: Boolean = false): JsonObject {
    val plan = JsonObject()
    listOf("title", "title_tag", "header_tag", "price", "coupon_val", "renew_type", "discount_countdown")
        .forEach { key -> product.get(key)?.let { plan.add(key, it) } }
    plan.addProperty("product_id", (if (honorCopy) "honor_" else "") + product.get("product_id").asString)
    val days = product.get("days").asInt
    val price = product.get("price").asFloat
    plan.addProperty("daily_cost", if (days > 0) "￥%.2f/天".format(price / days) else "一次开通，终身有效")
    // Agreement signing (sign_type 2) needs the Alipay app; without it the plan is a one-off order.
    val renew = !honorCopy && alipay && product.get("sign_type").asInt == 2
    plan.addProperty("sign_type", if (renew) 2 else 0)
    plan.addProperty("is_ali_pay_renew", renew)
    if (renew) plan.add("discount_description", product.get("discount_description"))
    if (honor && !honorCopy) plan.add("honor_pay", plan(product, alipay, honor, true))
    return plan
}

/** The user's newest unpaid order: its product, pay_type and age (seconds since it was opened). */
fun BackendServer.unpaidOrder(userId: String): JsonObject? =
    synchronized(payBook.orders) { payBook.orders.values.filter { it.userId == userId && !it.paid }.maxByOrNull { it.created } }
        ?.let { order ->
            JsonObject().apply {
                add("product", order.product)
                addProperty("pay_type", order.payType)
                addProperty("age", (System.currentTimeMillis() - order.created) / 1000)
            }
        }
