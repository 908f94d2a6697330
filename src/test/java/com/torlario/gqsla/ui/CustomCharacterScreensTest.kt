/*
 * Drives the custom persona screens against the server of ServerScreenTest: the launcher page, the
 * edit form and its validation, the confirm page that saves, the history lists split by status,
 * and the detail page. Screens are built through the base class's launched and controller helpers.
 * Results are checked on views, on started intents, in the ViewModel's live data, and by reading
 * the server back with post.
 */
package com.torlario.gqsla.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.keyboardOf
import com.google.gson.JsonParser
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.CustomCharacterTraitPageAdapter
import com.torlario.gqsla.bean.CustomPersonalBean
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.setRefreshList
import com.torlario.gqsla.ui.character.custom.CustomCharacterEditActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterHistoryActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterHistoryFragment
import com.torlario.gqsla.ui.character.custom.CustomCharacterInfoConfirmActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterInfoDetailActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterLauncherActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomCharacterScreensTest : ServerScreenTest() {

    /**
     * For each gender, the banner holds three images starting with that gender's first, and
     * tapping start opens the edit page and finishes the launcher. tv_history opens the history
     * page.
     */
    @Test
    fun launcherShowsTheGendersBannerAndOpensEditAndHistory() {
        for ((gender, first) in listOf("男" to R.mipmap.icon_custom_character_launcher_male1, "女" to R.mipmap.icon_custom_character_launcher_female1)) {
            signIn(gender)
            val screen = launched(CustomCharacterLauncherActivity::class.java) { CustomCharacterLauncherActivity.start(host) }
            val banner = screen.findViewById<Banner<Int, BannerAdapter<Int, *>>>(R.id.banner)
            assertEquals(3, banner.adapter.realCount)
            assertEquals(first, banner.adapter.getData(0))
            screen.findViewById<View>(R.id.rl_start_custom).performClick()
            assertEquals(CustomCharacterEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(screen.isFinishing)
            // a second tap on the same button within a second counts as a double tap
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val screen = launched(CustomCharacterLauncherActivity::class.java) { CustomCharacterLauncherActivity.start(host) }
        screen.findViewById<View>(R.id.tv_history).performClick()
        assertEquals(CustomCharacterHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The trait pager's adapter, null until the tags have loaded.
     */
    private fun CustomCharacterEditActivity.pages(id: Int) = findViewById<ViewPager>(id).adapter as CustomCharacterTraitPageAdapter?

    private fun CustomCharacterEditActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Taps continue and returns the toast it raised, which is the message when the form is
     * refused.
     */
    private fun CustomCharacterEditActivity.goOn(): String? {
        findViewById<View>(R.id.tv_go_on).performClick()
        return toast()
    }

    /**
     * Waits until both the hobby and trait pagers have two pages of tags, so that the tag views
     * exist before the test taps them.
     */
    private fun editScreen(): CustomCharacterEditActivity {
        val screen = launched(CustomCharacterEditActivity::class.java) { CustomCharacterEditActivity.start(host) }
        waitUntil("tags") { screen.pages(R.id.vp_hobby)?.count == 2 && screen.pages(R.id.vp_trait)?.count == 2 }
        return screen
    }

    /**
     * A custom hobby typed in the dialog becomes the first hobby. Filling name, nickname and job
     * then opens the confirm page, whose save finishes with RESULT_SAVED, opens the detail page,
     * and stores the persona on the server with status 1. Passing that result back finishes the
     * edit page as well.
     */
    @Test
    fun editAddsACustomTagAndContinuesToConfirmWhichSavesThePersona() {
        val screen = editScreen()
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.ll_indicator_hobby).childCount)
        screen.findViewById<View>(R.id.iv_change).performClick()

        screen.findViewById<View>(R.id.tv_custom).performClick()
        waitUntil("dialog") { screen.supportFragmentManager.findFragmentByTag("CustomCharacterEditDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("CustomCharacterEditDialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_content).setText("露营")
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("露营", screen.pages(R.id.vp_hobby)!!.traitList!![0].name)

        screen.type(R.id.et_name, "小北")
        screen.type(R.id.et_nick_name, "宝")
        screen.type(R.id.et_job, "摄影师")
        screen.findViewById<View>(R.id.tv_go_on).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CustomCharacterInfoConfirmActivity::class.java.name, intent.component!!.className)

        val confirm = org.robolectric.Robolectric.buildActivity(CustomCharacterInfoConfirmActivity::class.java, intent).setup().get()
        assertEquals("小北", confirm.findViewById<TextView>(R.id.tv_character_name).text.toString())
        assertEquals("看电影", confirm.findViewById<TextView>(R.id.tv_hobbies).text.toString())
        confirm.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("saved") { confirm.isFinishing }
        assertEquals(CustomCharacterInfoConfirmActivity.RESULT_SAVED, shadowOf(confirm).resultCode)
        assertEquals(CustomCharacterInfoDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Reads the saved personas back from the server and checks the fields of the first entry.
        val saved = JsonParser.parseString(post("/keyboard/custom/info", "{}")).asJsonObject.getAsJsonArray("data")[0].asJsonObject
        assertEquals("小北", saved.get("name").asString)
        assertEquals("宝", saved.get("call").asString)
        assertEquals("温柔", saved.getAsJsonArray("feature")[0].asString)
        assertEquals(1, saved.get("status").asInt)
        assertTrue(saved.get("avatar").asString.endsWith("ct_user_avatar_1.webp"))

        shadowOf(screen).receiveResult(intent, CustomCharacterInfoConfirmActivity.RESULT_SAVED, null)
        assertTrue(screen.isFinishing)
    }

    /**
     * Clicks the first tag on a pager's first page; the messages in editRefusesEachMissingField
     * expect each tap to toggle that tag.
     */
    private fun tapFirstTag(screen: CustomCharacterEditActivity, pager: Int) {
        val page = screen.findViewById<ViewPager>(pager).getChildAt(0) as RecyclerView
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * Fields are checked in the order name, nickname, job, hobby, trait, and the next message
     * appears only once the earlier field is filled. A nickname of spaces counts as empty. Tapping
     * the first hobby off gives the hobby message, and tapping it back on and the first trait off
     * gives the trait message. No page is started.
     */
    @Test
    fun editRefusesEachMissingField() {
        signIn("女")
        val screen = editScreen()
        assertEquals("人设名字不能为空", screen.goOn())
        screen.type(R.id.et_name, "阿南")
        assertEquals("昵称不能为空", screen.goOn())
        screen.type(R.id.et_nick_name, "  ")
        assertEquals("昵称不能为空", screen.goOn())
        screen.type(R.id.et_nick_name, "亲")
        assertEquals("职业不能为空", screen.goOn())
        screen.type(R.id.et_job, "老师")
        tapFirstTag(screen, R.id.vp_hobby)
        assertEquals("至少选择一项爱好", screen.goOn())
        tapFirstTag(screen, R.id.vp_hobby)
        tapFirstTag(screen, R.id.vp_trait)
        assertEquals("至少选择一个特质", screen.goOn())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /**
     * Posts a persona straight to the server and returns the id from data.id. The history test
     * treats status 1 as waiting to be added and 2 as already added.
     */
    private fun save(name: String, status: Int): Int =
        JsonParser.parseString(post("/keyboard/custom/save",
            "{\"name\":\"$name\",\"call\":\"你\",\"work\":\"厨师\",\"hobby\":[\"美食\"],\"feature\":[\"温柔\"],\"status\":$status}"))
            .asJsonObject.getAsJsonObject("data").get("id").asInt

    /**
     * Two saved personas are split into waiting and added lists. Adding the waiting one on page 1
     * moves it and puts its id in the server's keyboard for "男". After another save,
     * setRefreshList(true) plus a pause and resume reload all three. Destroying the screen then
     * removes one listener from CharacterNotifyChangeManger.
     */
    @Test
    fun historySplitsByStatusAddsAWaitingPersonaAndRefreshesOnReturn() {
        val waiting = save("小南", 1)
        save("小西", 2)
        val controller = controller(CustomCharacterHistoryActivity::class.java) { CustomCharacterHistoryActivity.start(host) }
        val screen = controller.get()
        val vm = ViewModelProvider(screen)[CustomCharacterViewModel::class.java]
        waitUntil("history") { vm.historyAllList.value?.size == 2 }
        assertEquals(listOf("小南"), vm.historyWaitAddList.value!!.map { it.name })
        assertEquals(listOf("小西"), vm.historyAddedList.value!!.map { it.name })

        screen.findViewById<ViewPager2>(R.id.vp_history).currentItem = 1
        val page = screen.supportFragmentManager.fragments.filterIsInstance<CustomCharacterHistoryFragment>()
            .first { it.arguments?.getInt("type") == 1 }
        waitUntil("waiting page") { page.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        page.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.tv_add).performClick()
        waitUntil("added") { vm.historyAddedList.value?.size == 2 }
        assertEquals(0, vm.historyWaitAddList.value!!.size)
        assertTrue(waiting in server.keyboardOf(server.user(userId), "男"))

        save("小东", 1)
        setRefreshList(true)
        controller.pause().resume()
        waitUntil("refreshed") { vm.historyAllList.value?.size == 3 }
        assertEquals(listOf("小东"), vm.historyWaitAddList.value!!.map { it.name })
        // closed, the screen no longer listens for persona changes
        fun listeners() = ReflectionHelpers.getStaticField<List<*>>(CharacterNotifyChangeManger::class.java, "listeners").size
        val held = listeners()
        controller.pause().stop().destroy()
        assertEquals(held - 1, listeners())
    }

    /**
     * A full bean shows every field, with age and star sign together, hobbies joined by "/", and
     * three traits. A bean without nickname or job shows 暂无 for both.
     */
    @Test
    fun detailShowsTheBundledPersona() {
        val bean = CustomPersonalBean().apply {
            name = "小北"; call = "宝"; gender = "女"; age = 24; starSign = "双鱼座"; work = "摄影师"
            hobby = listOf("旅行", "美食"); feature = listOf("温柔", "俏皮", "独立")
        }
        val screen = launched(CustomCharacterInfoDetailActivity::class.java) { CustomCharacterInfoDetailActivity.start(host, bean) }
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("小北", text(R.id.tv_character_name))
        assertEquals("宝", text(R.id.tv_nick_name))
        assertEquals("女", text(R.id.tv_gender))
        assertEquals("24岁 双鱼座", text(R.id.tv_age))
        assertEquals("摄影师", text(R.id.tv_job))
        assertEquals("旅行/美食", text(R.id.tv_hobbies))
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_trait).adapter!!.itemCount)

        val other = launched(CustomCharacterInfoDetailActivity::class.java) {
            CustomCharacterInfoDetailActivity.start(host, CustomPersonalBean().apply { name = "阿南"; age = 30; starSign = "天蝎座" })
        }
        assertEquals("暂无", other.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("暂无", other.findViewById<TextView>(R.id.tv_job).text.toString())
    }
}
