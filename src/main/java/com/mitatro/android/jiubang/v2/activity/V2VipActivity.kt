/*
 * Shows membership tiers as pages of a ViewPager, built from a JSON array that ConfigPresenter
 * loads under the key "MemberTab", above a header with the user's avatar, tier name and expiry
 * date. The flow runs from initData to loadConfig, then to onPageDataLoaded, which stores the
 * array, refreshes the header, attaches the adapter and links the tab bar. VipPagerAdapter reads
 * the activity's pageData directly, so the array must be set before the adapter is attached.
 * Tapping a price opens a payment sheet with two options: balance payment through VipPresenter, or
 * recharge through AppUtils. A successful purchase posts REQUEST_USER_UPDATE, and a later
 * USER_UPDATE_OK event refreshes the header.
 */
package com.mitatro.android.jiubang.v2.activity

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitatro.android.jiubang.App
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import kotlinx.android.synthetic.main.activity_v2_vip.*
import org.greenrobot.eventbus.ThreadMode
import org.sufficientlysecure.htmltextview.HtmlTextView
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import shared.app.base.common.mvp.vip.PayView
import shared.app.base.common.mvp.vip.VipPresenter
import app.util2.AppUtils
import com.mitatro.android.jiubang.entity.EventMsg
import app.util.DateUtils
import app.util.ToastUtils
import app.util.LogUtils

class V2VipActivity : BaseActivity<VipPresenter>(), ConfigView, PayView{

    override fun initListener() {
        back?.setOnClickListener { finish() }
    }

    override fun createPresenter(): VipPresenter {
        return VipPresenter(this)
    }
    override fun showLoading() {
       loadingDialog.show()
    }

    /**
     * Shared with VipPagerAdapter. It stays null until the config arrives, and while it is null
     * the adapter reports zero pages.
     */
    private var pageData: JSONArray? = null

    private val pagerAdapter: VipPagerAdapter = VipPagerAdapter(this)

    /**
     * The order matters. update and the adapter's getCount both read pageData, so it is stored
     * first, and the tab titles are only available once the adapter is set.
     */
    override fun onPageDataLoaded(pageData: JSONArray?) {
        this.pageData = pageData
        update()
        viewpager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewpager)
    }


    /**
     * Runs on the main thread because update changes views. Only the USER_UPDATE_OK message
     * triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(msg: EventMsg) {
        if (msg.msg == "USER_UPDATE_OK") {
            update()
        }
    }

    override fun initData() {
        configPresenter.loadConfig("MemberTab")
    }

    /**
     * Created lazily, so the first call to loadConfig in initData builds it.
     */
    private val configPresenter by lazy { ConfigPresenter(this) }

    override fun initUI() {
        tabLayout?.setDefaultNormalColor(resources.getColor(R.color.gray_66))
        tabLayout?.setDefaultSelectedColor(resources.getColor(R.color.vip_color))
    }

    /**
     * The header is not refreshed here. Posting REQUEST_USER_UPDATE asks for new user data, and
     * update runs when USER_UPDATE_OK comes back.
     */
    override fun onSuccess(o: Any?) {
        loadingDialog.cancel()
        EventBus.getDefault().post(EventMsg("REQUEST_USER_UPDATE", null))
        ToastUtils.showToast("开通成功！")
    }

    override fun onRequestFailed(code: Int, message: String?) {
       loadingDialog.cancel()
       ToastUtils.showToast(message)
    }

    override fun onDataParsed(jsonObject: JSONObject?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_v2_vip
    }

    /**
     * Returns early when there is no logged-in user. Any exception while binding, such as a
     * missing vipEndTime, is logged rather than thrown.
     */
    fun update(){
        try {
            val user = App.userInfo ?: return
            //update avatar
            Glide.with(this)
                .load(user.avatar)
                .apply(RequestOptions().placeholder(R.mipmap.test_head))
                .into(user_head_iv)

            //update name and expire date
            pageData?.let {
                // Shows the name of the first tier whose content.vipLevel equals the user's level.
                // If no tier matches, the fallback label is set on the last index. For example,
                // with tier levels [1, 2] and user level 0, i=0 misses and i=1 is the last index,
                // so the fallback label is used. An empty array leaves the label unchanged.
                for(i in 0 until it.size) {
                    val item = it.getJSONObject(i)
                    val content = item?.getJSONObject("content")
                    val vipLevel = content?.getIntValue("vipLevel")
                    if(vipLevel == user.vipLevel){
                        user_type_tv?.text = content?.getString("name")
                        break
                    }else if(i == it.lastIndex){
                        user_type_tv?.text = "普通会员"
                    }
                }
            }

            // Level 0 is treated as having no expiry. Any other level formats vipEndTime with a
            // four-digit year.
            if(user.vipLevel == 0){
                expired_date_tv.text = "到期时间：" + "无"
            }else {
                expired_date_tv.text = "到期时间：" + DateUtils.format(user.vipEndTime.time, "yyyy年MM月dd日")
            }
        }catch (e: Exception){
            LogUtils.error(e)

        }
    }


    /**
     * Builds each page on demand from activity.pageData at its position. instantiateItem returns
     * the inflated view itself, so isViewFromObject can compare the view and the object directly.
     */
    class VipPagerAdapter(private val activity: V2VipActivity) : PagerAdapter() {

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        override fun getCount(): Int {
            return (if (activity.pageData == null) 0 else activity.pageData?.size)!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The tab title comes from each entry's "tab" field.
            return activity.pageData?.getJSONObject(position)?.getString("tab")
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The view is inflated without a parent and is only attached by the addView call at
            // the end, which destroyItem later reverses.
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_v2_vip, null, false)
            val item = activity.pageData?.getJSONObject(position)
            val content = item?.getJSONObject("content")
            // An entry without "content" still produces a page, added to the container with its
            // layout defaults.
            if (content != null) {
                //vip level
                val vipLevel = content.getIntValue("vipLevel")
                val nameTV = view.findViewById<TextView>(R.id.name_tv)
                nameTV.text = content.getString("name")
                //date tv
                val dateTV = view.findViewById<TextView>(R.id.date_tv)
                val date = content.getString("day")
                // A missing "day" value is shown as the permanent label.
                dateTV.text = date ?: "永久"
                //content
                val contentTV = view.findViewById<HtmlTextView>(R.id.content_tv)
                contentTV.setHtml(content.getString("rule"), HtmlHttpImageGetter(contentTV))

                //tips tv
                val tipsTV = view.findViewById<TextView>(R.id.tips_tv)
                tipsTV.text = content.getString("tip")

                //old price TV
                val oldPriceTV = view.findViewById<TextView>(R.id.old_tv)
                // INVISIBLE rather than GONE keeps the space of the old price, so the layout does
                // not shift between tiers.
                if(TextUtils.isEmpty(content.getString("originPrice"))) {
                    oldPriceTV.visibility = View.INVISIBLE
                }else{
                    oldPriceTV.visibility = View.VISIBLE
                    oldPriceTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    oldPriceTV.text = content.getString("originPrice")
                }

                //new price TV
                val newPriceTV = view.findViewById<TextView>(R.id.new_tv)
                val price = content.getString("price")
                val vipPrice = content.getString("vipPrice")
                // Without a "price" the button is hidden and no click listener is attached, so
                // that tier cannot be bought from its page. The displayed value is "price", but
                // the recharge path is given "vipPrice".
                if(TextUtils.isEmpty(price)) {
                    newPriceTV.visibility = View.INVISIBLE
                }else{
                    newPriceTV.visibility = View.VISIBLE
                    newPriceTV.text = price
                    newPriceTV.setOnClickListener(
                        PayOptionClickListener(
                            vipLevel,
                            vipPrice,
                            this,
                            view
                        )
                    )
                }

                //expire Date

                val expireDateTV = view.findViewById<TextView>(R.id.expireDate_tv)
                // If the page's tier is the user's current level, it shows the user's expiry, or
                // "none" at level 0. A level-0 page for another user also shows "none", and any
                // other tier shows the not-activated text. With no user, the layout's text is left
                // as is.
                App.userInfo?.let { user ->
                    if(user.vipLevel == vipLevel){
                        if(App.userInfo!!.vipLevel == 0){
                            expireDateTV.text = "到期时间：" + "无"
                        }else {
                            // Uses a two-digit year, unlike the four-digit format in the activity
                            // header.
                            expireDateTV.text = "到期时间：" + DateUtils.format(user.vipEndTime.time, "yy年MM月dd日")
                        }
                    }else if(vipLevel == 0){
                        expireDateTV.text = "到期时间：无"
                    }else{
                        expireDateTV.text = "未开通"
                    }
                }
            }
            container.addView(view)
            return view
        }

        /**
         * Captures one page's tier level and vipPrice when the page is built. The adapter is kept
         * only to reach the activity and its presenter.
         */
        class PayOptionClickListener(
            val vipLevel: Int,
            val vipPrice: String?,
            val adapter: VipPagerAdapter,
            val view: View
        ) :
            View.OnClickListener {
            override fun onClick(view: View) {
                val sheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(adapter.activity, false)
                sheetBuilder.addItem(R.mipmap.vip_yue, "余额支付", "yue")
                sheetBuilder.addItem(R.mipmap.vip_pay, "支付宝/微信支付", "pay")
                sheetBuilder.setTitle("付款方式")
                sheetBuilder.setOnSheetItemClickListener { dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String? ->
                    when (position) {
                        0 -> {
                            // Buys the tier with the account balance. This activity's onSuccess
                            // and onRequestFailed close the loading dialog and show a toast.
                            adapter.activity.presenter.buyVipWithBalance(vipLevel)
                            dialog.dismiss()
                        }
                        1 -> {
                            AppUtils.openRecharge(
                                adapter.activity,
                                4,
                                vipPrice,
                                true
                            )
                            dialog.dismiss()
                        }
                    }
                }
                val sheet = sheetBuilder.build()
                sheet.show()

            }
        }
    }
}
