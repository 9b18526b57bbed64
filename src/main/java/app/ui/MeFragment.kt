package app.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BasePresenterFragment
import app.resource.DrawableRes
import app.util.DisplayUtils
import app.util.MmkvHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovik.libcommon.utils.aRoute.ISaveUserInfoService
import com.mellano.relaxed_job.been.EnterpriseCertificationPostABeen
import com.mellano.relaxed_job.been.PacketConfigBeen
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen
import com.mellano.relaxed_job.databinding.FragmentMeBinding
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import com.mellano.relaxed_job.ui.activity.AccountCancellationActivity
import com.mellano.relaxed_job.ui.activity.BusinessCooperationActivity
import com.mellano.relaxed_job.ui.activity.CollectXianActivity
import com.mellano.relaxed_job.ui.activity.EnterpriseCertificationWorkActivity
import com.mellano.relaxed_job.ui.activity.EnterpriseCertificationWorkStatusActivity
import com.mellano.relaxed_job.ui.activity.PostingRecruitmentWorkRelaxedActivity
import com.mellano.relaxed_job.ui.activity.QSJobPostApplyActivity
import com.mellano.relaxed_job.ui.activity.QSJobRechargeActivity
import com.mellano.relaxed_job.ui.activity.QSJobSuggestionActivity
import com.mellano.relaxed_job.ui.activity.QSMeMoreActivity
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import com.mellano.relaxed_job.ui.activity.SentRecruitWorkRelaxedActivity
import com.mellano.relaxed_job.ui.activity.UseBaseInfoQSActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import job.MePresenter
import job.view.MeView
import navigation.ActivityJumper
import ok.setClickListener
import session.UserSession

/**
 * Fragment for the user's own page. initView wires every tile to a screen. Each onResume asks
 * MePresenter to refresh, and the presenter answers through the MeView callbacks below.
 * certificationStatus is the state those callbacks share with the click handlers.
 */
class MeFragment : BasePresenterFragment<FragmentMeBinding, MeView, MePresenter>(), MeView {

    /**
     * -10 matches none of the branches for -1, 0 or 1. Until showEnterpriseCertification stores a
     * real status, both certification-dependent tiles therefore take their else branch and open a
     * blank certification form. Any server status outside -1..1 behaves the same way.
     */
    private var certificationStatus = -10

    override fun initView(view: View) {
        super.initView(view)
        // Sizes a tile to a quarter of the screen width left after a 30dp allowance, using integer
        // division. Example: if 30dp is 90px on a 1080px-wide screen, each tile gets (1080 - 90) /
        // 4 = 247px.
        val marginLayoutParams =
            ViewGroup.MarginLayoutParams(
                (screenWidth - DisplayUtils.dp2px(requireContext(), 30f)) / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        marginLayoutParams.setMargins(0,0,0,DisplayUtils.dp2px(requireContext(),15f))
        // setMargins sets left and right margins, while start and end are relative margins that
        // take precedence once resolved against layout direction. Zeroing them too keeps RTL
        // layouts from adding side margins.
        marginLayoutParams.marginStart = 0
        marginLayoutParams.marginEnd = 0
        // When the binding is null, no listener is attached. The single marginLayoutParams object
        // is assigned to several tiles, so changing it later changes all of them. llMeResume keeps
        // its layout-defined params.
        viewBinding?.let {
            it.ivHead.setClickListener {
                ActivityJumper.jump(requireActivity(), UseBaseInfoQSActivity::class.java)
            }
            it.llMeMore.layoutParams = marginLayoutParams
            it.llMeMore.setClickListener {
                ActivityJumper.jump(requireActivity(), QSMeMoreActivity::class.java)
            }
            it.llMeCollect.layoutParams = marginLayoutParams
            it.llMeCollect.setClickListener {
                ActivityJumper.jump(requireActivity(), CollectXianActivity::class.java)
            }
            it.llMeWallet.layoutParams = marginLayoutParams
            it.llMeWallet.setClickListener {
                ActivityJumper.jump(requireActivity(), QSJobRechargeActivity::class.java)
            }
            it.llMeResume.setClickListener {
                ActivityJumper.jump(requireActivity(), QSModifyResumeActivity::class.java)
            }
            it.llApplyWork.layoutParams = marginLayoutParams
            it.llApplyWork.setClickListener {
                ActivityJumper.jump(requireActivity(), QSJobPostApplyActivity::class.java)
            }
            it.llMeYSProtocol.setClickListener {
                ActivityJumper.jump(
                    requireActivity(), WebJobXianActivity::class.java,
                    "WebType" to 1, "LoadUrl" to "http://www.privacy.example/ys/index.html"
                )
            }
            it.llLoginOut.setClickListener {
                // Logout order: persist the offline flag, clear the stored user info, clear the
                // in-memory session, then open the login screen.
                SPUtils.getInstance().put("IsOffLineState", true)

                ToastUtils.showShort("退出成功")
                // ARouter resolves the ISaveUserInfoService implementation from its route path, so
                // this fragment has no compile-time dependency on it.
                val saveUserInfoService =
                    ARouter.getInstance().build("/UseInfo/SaveUserInfoService")
                        .navigation() as ISaveUserInfoService
                saveUserInfoService.clearUserInfo()
                UserSession.getInstance().clear()
                ActivityJumper.jump(requireActivity(), LoginJobEasyActivity::class.java)
            }
            it.llMeCancelAccount.setClickListener {
                ActivityJumper.jump(requireActivity(), AccountCancellationActivity::class.java)
            }
            it.llEnterpriseCertification.layoutParams = marginLayoutParams
            it.llEnterpriseCertification.setClickListener {
                // -1 (rejected) reopens the form in modify mode. 0 (under review) does nothing. 1
                // (approved) opens the posting screen. Any other value, including the initial -10,
                // opens a new form.
                when (certificationStatus) {
                    -1 -> {
                        ActivityJumper.jump(
                            requireActivity(),
                            EnterpriseCertificationWorkActivity::class.java,
                            "IsModify" to true
                        )
                    }
                    0 -> {
                        // Certification under review: nothing to open
                    }
                    1 -> {
                        ActivityJumper.jump(
                            requireActivity(),
                            PostingRecruitmentWorkRelaxedActivity::class.java
                        )
                    }
                    else -> {
                        ActivityJumper.jump(
                            requireActivity(), EnterpriseCertificationWorkActivity::class.java
                        )
                    }
                }
            }
            it.llMeBusinessCooperation.layoutParams = marginLayoutParams
            it.llMeBusinessCooperation.setClickListener {
                ActivityJumper.jump(requireActivity(), BusinessCooperationActivity::class.java)
            }
            it.llMeSuggestion.layoutParams = marginLayoutParams
            it.llMeSuggestion.setClickListener {
                ActivityJumper.jump(requireActivity(), QSJobSuggestionActivity::class.java)
            }
            it.llPublishWork.layoutParams = marginLayoutParams
            it.llPublishWork.setClickListener {
                // Follows the same mapping as the certification tile except for status 0, where it
                // opens the certification status screen instead of doing nothing.
                // showEnterpriseCertification hides this tile unless the status is 1.
                when (certificationStatus) {
                    -1 -> {
                        ActivityJumper.jump(
                            requireActivity(),
                            EnterpriseCertificationWorkActivity::class.java,
                            "IsModify" to true
                        )
                    }
                    0 -> {
                        ActivityJumper.jump(
                            requireActivity(),
                            EnterpriseCertificationWorkStatusActivity::class.java
                        )
                    }
                    1 -> {
                        ActivityJumper.jump(
                            requireActivity(),
                            SentRecruitWorkRelaxedActivity::class.java
                        )
                    }
                    else -> {
                        ActivityJumper.jump(
                            requireActivity(), EnterpriseCertificationWorkActivity::class.java
                        )
                    }
                }
            }
            it.llCustomerUser.layoutParams = marginLayoutParams
            it.llCustomerUser.setClickListener {
                // The chat URL is read from MMKV on each click, so the latest stored value is
                // used. The Intent is built by hand with a title extra and WebType -1 instead of
                // going through ActivityJumper.
                val chatUrl = MmkvHolder.getKv().decodeString("goodSelectCusChatUrl")
                val intent = Intent(requireContext(), WebJobXianActivity::class.java)
                intent.putExtra("LoadUrl", chatUrl)
                intent.putExtra("WebTitle", "客服")
                intent.putExtra("WebType", -1)
                startActivity(intent)
            }
        }
    }

    /**
     * Only the avatar comes from infoBeen. The nickname and ID are read from local storage,
     * falling back to empty strings, in which case the label reads "ID:" alone.
     */
    override fun showUserInfo(infoBeen: UseBaseInfoBeen) {
        viewBinding?.run {
            // Glide.with(fragment) ties the request to this fragment's lifecycle. The error
            // drawable shows the default head icon when loading fails.
            Glide.with(this@MeFragment)
                .load(infoBeen.head_img)
                .error(resources.getDrawable(DrawableRes.icon_head))
                .into(ivHead)
            val workNickName = MmkvHolder.getKv().getString("WorkUserNickName", "")
            tvWorkNickName.text = workNickName
            val userId = SPUtils.getInstance().getString("UserID", "")
            tvWorkPhone.text="ID:${userId}"
        }
    }


    override fun createPresenter(): MePresenter = MePresenter()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from certification, recharge or profile screens
        // re-fetches data, and the presenter pushes results back through the show* callbacks.
        requirePresenter().refresh(requireContext())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMeBinding = FragmentMeBinding.inflate(inflater, container, false)

    override fun showPacketConfig(been: PacketConfigBeen) {
        viewBinding?.run {
            // showPacket == 0 hides both the wallet tile and its spacer; any other value shows
            // them. A null account shows empty text.
            llMeWallet.visibility = if (been.showPacket == 0) View.GONE else View.VISIBLE
            viewSpace.visibility = if (been.showPacket == 0) View.GONE else View.VISIBLE
            tvMeAmount.text = been.account ?: ""
        }
    }

    override fun showEnterpriseCertification(been: ValidInfoEnterpriseCertificationABeen) {
        viewBinding?.run {
            // A null validInfo changes nothing, and certificationStatus keeps its previous value.
            been.validInfo?.let {
                certificationStatus = it.status
                // The publish tile is hidden first and shown again only in the status-1 branch.
                // Any other status, including an unknown one, leaves it hidden.
                llPublishWork.visibility = View.GONE
                // A status outside -1..1 is stored for the click handlers but leaves the labels as
                // the previous call set them. The title is assigned only in the status-1 branch,
                // so it stays set if the status later changes.
                when (it.status) {
                    -1 -> {
                        tvEnterpriseCertificationStatus.text = "审核失败"
                        tvEnterpriseCertificationStatus.visibility = View.VISIBLE
                        tvEnterpriseCertificationStatus.setTextColor(
                            Color.parseColor("#ADADAC")
                        )
                        tvEnterpriseCertificationReason.text = it.reason
                        tvEnterpriseCertificationReason.visibility = View.VISIBLE
                    }
                    0 -> {
                        tvEnterpriseCertificationStatus.text = "审核中"
                        tvEnterpriseCertificationStatus.visibility = View.VISIBLE
                        tvEnterpriseCertificationStatus.setTextColor(
                            Color.parseColor("#FECB00")
                        )
                        // INVISIBLE hides the reason text but keeps its space in the layout,
                        // unlike GONE.
                        tvEnterpriseCertificationReason.visibility = View.INVISIBLE
                    }
                    1 -> {
                        llPublishWork.visibility = View.VISIBLE
                        tvEnterpriseCertificationStatus.text = ""
                        tvEnterpriseCertificationTitle.text = "发布职位"
                        tvEnterpriseCertificationStatus.visibility = View.INVISIBLE
                        tvEnterpriseCertificationReason.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
