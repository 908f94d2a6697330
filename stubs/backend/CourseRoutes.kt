/*
 * The backend stand-in's course endpoints (see BackendServer.kt): channels, course lists, search,
 * tutorials and articles with likes and collects. Data: backend/course.json. Each user keeps the
 * channels they chose, their likes and collects; a members-only article gives a non-member only its
 * first paragraph.
 */
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** The course state one server keeps: per-user channels, likes and collects, and read counts. */
private class CourseBook {
    val channels = ConcurrentHashMap<String, MutableList<Int>>()
    val likes = ConcurrentHashMap<String, MutableSet<Int>>()
    val cols = ConcurrentHashMap<String, MutableSet<Int>>()
    val reads = ConcurrentHashMap<Int, Int>()
}

private val courseBooks: MutableMap<BackendServer, CourseBook> = Collections.synchronizedMap(WeakHashMap())

private val BackendServer.courseBook: CourseBook get() = courseBooks.getOrPut(this) { CourseBook() }

private const val HOT_CHANNEL = 1
private const val PAGE_SIZE = 10

fun BackendServer.courseRoutes() {
    val course = { data("course") }
    val book = courseBook
    fun articles() = course().get("articles").objects()
    fun article(id: Int?) = articles().firstOrNull { it.get("id").asInt == id } ?: throw BackendServer.ApiError(1103, "文章不存在")
    fun channel(id: Int) = course().get("channels").objects().firstOrNull { it.get("id").asInt == id }
    fun channelsOf(user: BackendServer.UserState) = book.channels.getOrPut(user.userId) {
        course().getAsJsonArray("default_channels").map { it.asInt }.toMutableList()
    }
    fun likesOf(user: BackendServer.UserState) = book.likes.getOrPut(user.userId) { Collections.synchronizedSet(HashSet()) }
    fun colsOf(user: BackendServer.UserState) = book.cols.getOrPut(user.userId) { Collections.synchronizedSet(HashSet()) }
    fun reads(a: JsonObject) = a.get("read_num").asInt + (book.reads[a.get("id").asInt] ?: 0)
    fun summary(a: JsonObject) = mapOf("id" to a.get("id").asInt, "title" to a.get("title").asString,
        "url_type" to a.get("url_type").asString, "read_num" to reads(a), "is_vip" to a.get("is_vip").asBoolean,
        "image_url" to "https://media.service.example/course/${a.get("id").asInt}.png")
    fun state(a: JsonObject, user: BackendServer.UserState): Map<String, Any> {
        val id = a.get("id").asInt
        return mapOf("id" to id,
            "is_like" to (id in likesOf(user)), "like_num" to a.get("like_num").asInt + book.likes.values.count { id in it },
            "is_collect" to (id in colsOf(user)), "col_num" to a.get("col_num").asInt + book.cols.values.count { id in it })
    }
    fun detail(a: JsonObject, user: BackendServer.UserState): Map<String, Any?> {
        book.reads.merge(a.get("id").asInt, 1, Int::plus)
        val paragraphs = a.getAsJsonArray("content").map { it.asString }
        val locked = a.get("is_vip").asBoolean && user.vipType == 0
        return summary(a) + state(a, user) + mapOf("topic" to a.get("topic").asString,
            "video_url" to a.get("video_url")?.asString,
            "content" to (if (locked) paragraphs.take(1) else paragraphs).joinToString(""))
    }
    fun page(list: List<JsonObject>, call: BackendServer.Call): Map<String, Any> {
        val page = (call.int("page") ?: 1).coerceAtLeast(1)
        return mapOf("list" to list.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { summary(it) },
            "has_more" to (list.size > page * PAGE_SIZE))
    }
    fun categories(user: BackendServer.UserState): Map<String, Any> {
        val mine = channelsOf(user)
        val all = course().get("channels").objects()
        fun json(c: JsonObject) = mapOf("id" to c.get("id").asInt, "name" to c.get("name").asString)
        return mapOf("user_category_list" to mine.mapNotNull { channel(it) }.map { json(it) },
            "recommend_category_list" to all.filter { it.get("id").asInt !in mine }.map { json(it) },
            "top" to course().getAsJsonArray("top").map { summary(article(it.asInt)) })
    }

    on("/keyboard/article/cat/list") { call -> categories(call.user) }

    on("/keyboard/article/cat/update") { call ->
        val ids = call.body.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
            ?: throw BackendServer.ApiError(1102, "缺少栏目")
        // "热门" is not editable: it always stays first.
        val chosen = ids.filter { it != HOT_CHANNEL && channel(it) != null }.distinct()
        if (chosen.size < 3) throw BackendServer.ApiError(1102, "最低不能少于三个")
        book.channels[call.user.userId] = (listOf(HOT_CHANNEL) + chosen).toMutableList()
        categories(call.user)
    }

    on("/keyboard/article/search/config") {
        mapOf("hot_search" to course().get("hot_search"), "hot_words" to course().get("hot_words"),
            "hot_ranks" to course().getAsJsonArray("hot_ranks").map { summary(article(it.asInt)) })
    }

    on("/keyboard/article/search") { call ->
        val keyword = call.str("keyword")?.trim().orEmpty()
        if (keyword.isEmpty()) throw BackendServer.ApiError(1101, "请输入搜索内容")
        page(articles().filter {
            it.get("title").asString.contains(keyword, true) || it.get("topic").asString.contains(keyword, true)
        }, call)
    }

    on("/keyboard/course/list") { call ->
        val name = call.str("name")
        val channel = course().get("channels").objects().firstOrNull { it.get("name").asString == name }
            ?: throw BackendServer.ApiError(1105, "栏目不存在")
        val id = channel.get("id").asInt
        page(if (id == HOT_CHANNEL) articles().sortedByDescending { reads(it) } else articles().filter { it.get("cat").asInt == id }, call)
    }

    on("/keyboard/article/cat/info") {
        course().get("tutorials").objects().map { section ->
            mapOf("name" to section.get("name").asString, "list" to section.getAsJsonArray("ids").map { summary(article(it.asInt)) })
        }
    }

    on("/keyboard/article/detail") { call -> detail(article(call.int("id")), call.user) }

    on("/keyboard/article/page") { call ->
        val current = article(call.int("id"))
        val siblings = articles().filter { it.get("cat").asInt == current.get("cat").asInt }.sortedBy { it.get("id").asInt }
        val index = siblings.indexOfFirst { it.get("id").asInt == current.get("id").asInt }
        val next = if (call.str("type") == "pre") siblings.getOrNull(index - 1) ?: throw BackendServer.ApiError(1104, "已经是第一篇了")
        else siblings.getOrNull(index + 1) ?: throw BackendServer.ApiError(1104, "已经是最后一篇了")
        detail(next, call.user)
    }

    on("/keyboard/article/like") { call ->
        val a = article(call.int("id"))
        val likes = likesOf(call.user)
        if (call.int("status") == 0) likes.remove(a.get("id").asInt) else likes.add(a.get("id").asInt)
        state(a, call.user)
    }

    on("/keyboard/article/col") { call ->
        val a = article(call.int("id"))
        val cols = colsOf(call.user)
        if (call.int("status") == 0) cols.remove(a.get("id").asInt) else cols.add(a.get("id").asInt)
        state(a, call.user)
    }

    // The mine tab's lists: the articles this user liked, or collected.
    on("/keyboard/user/like/list") { call -> articles().filter { it.get("id").asInt in likesOf(call.user) }.map { summary(it) } }
    on("/keyboard/user/col/list") { call -> articles().filter { it.get("id").asInt in colsOf(call.user) }.map { summary(it) } }
}
