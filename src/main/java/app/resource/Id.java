package app.resource;

import com.jz.qingsongjz.R;

/** View ids, one per name, taken from the generated R. */
public final class Id {
  public static final int btn_cancel = R.id.btn_cancel;
  public static final int btn_ok = R.id.btn_ok;
  public static final int butAccountCancel = R.id.butAccountCancel;
  public static final int butContactEnterprises = R.id.butContactEnterprises;
  public static final int butSignUp = R.id.butSignUp;
  public static final int butSubmit = R.id.butSubmit;
  public static final int editPhone = R.id.editPhone;
  public static final int editResumeContent = R.id.editResumeContent;
  public static final int editSearchWork = R.id.editSearchWork;
  public static final int editWorkContent = R.id.editWorkContent;
  public static final int editWxNum = R.id.editWxNum;
  public static final int fl_container = R.id.fl_container;
  public static final int headIcon = R.id.headIcon;
  public static final int includeEmptyView = R.id.includeEmptyView;
  public static final int ivChoice = R.id.ivChoice;
  public static final int ivDelete = R.id.ivDelete;
  public static final int ivHead = R.id.ivHead;
  public static final int ivLogo = R.id.ivLogo;
  public static final int ivMsgRedBot = R.id.ivMsgRedBot;
  public static final int ivMstTypeIcon = R.id.ivMstTypeIcon;
  public static final int ivPayType = R.id.ivPayType;
  public static final int ivPic = R.id.ivPic;
  public static final int iv_back = R.id.iv_back;
  public static final int iv_next = R.id.iv_next;
  public static final int iv_next_two = R.id.iv_next_two;
  public static final int lineType = R.id.lineType;
  public static final int lineView = R.id.lineView;
  public static final int llApplyWork = R.id.llApplyWork;
  public static final int llChoicePic = R.id.llChoicePic;
  public static final int llCustomerUser = R.id.llCustomerUser;
  public static final int llEnterpriseCertification = R.id.llEnterpriseCertification;
  public static final int llLoginOut = R.id.llLoginOut;
  public static final int llMeBusinessCooperation = R.id.llMeBusinessCooperation;
  public static final int llMeCancelAccount = R.id.llMeCancelAccount;
  public static final int llMeCollect = R.id.llMeCollect;
  public static final int llMeMore = R.id.llMeMore;
  public static final int llMeResume = R.id.llMeResume;
  public static final int llMeSuggestion = R.id.llMeSuggestion;
  public static final int llMeWallet = R.id.llMeWallet;
  public static final int llMeYSProtocol = R.id.llMeYSProtocol;
  public static final int llPublishWork = R.id.llPublishWork;
  public static final int llZizhiImage = R.id.llZizhiImage;
  public static final int rvAddPic = R.id.rvAddPic;
  public static final int rvJobList = R.id.rvJobList;
  public static final int rvMenus = R.id.rvMenus;
  public static final int rvWorkType = R.id.rvWorkType;
  public static final int sll_main = R.id.sll_main;
  public static final int tipTitle = R.id.tipTitle;
  public static final int tvApplyTime = R.id.tvApplyTime;
  public static final int tvCancel = R.id.tvCancel;
  public static final int tvCancelJob = R.id.tvCancelJob;
  public static final int tvCancelStatusTitle3 = R.id.tvCancelStatusTitle3;
  public static final int tvCityName = R.id.tvCityName;
  public static final int tvCompanyName = R.id.tvCompanyName;
  public static final int tvContent = R.id.tvContent;
  public static final int tvEmail = R.id.tvEmail;
  public static final int tvEnterpriseCertificationReason = R.id.tvEnterpriseCertificationReason;
  public static final int tvEnterpriseCertificationStatus = R.id.tvEnterpriseCertificationStatus;
  public static final int tvEnterpriseCertificationTitle = R.id.tvEnterpriseCertificationTitle;
  public static final int tvGoImproveIt = R.id.tvGoImproveIt;
  public static final int tvGsName = R.id.tvGsName;
  public static final int tvImContent = R.id.tvImContent;
  public static final int tvImName = R.id.tvImName;
  public static final int tvJobConcatName = R.id.tvJobConcatName;
  public static final int tvJobFanKui = R.id.tvJobFanKui;
  public static final int tvJobPrice = R.id.tvJobPrice;
  public static final int tvJobStatus = R.id.tvJobStatus;
  public static final int tvJobTag = R.id.tvJobTag;
  public static final int tvJobTag1 = R.id.tvJobTag1;
  public static final int tvJobTag2 = R.id.tvJobTag2;
  public static final int tvJobTitle = R.id.tvJobTitle;
  public static final int tvJobUnit = R.id.tvJobUnit;
  public static final int tvLookOtherJob = R.id.tvLookOtherJob;
  public static final int tvMeAmount = R.id.tvMeAmount;
  public static final int tvMsgTypeTitle = R.id.tvMsgTypeTitle;
  public static final int tvPayTypeMsg = R.id.tvPayTypeMsg;
  public static final int tvPayTypeTitle = R.id.tvPayTypeTitle;
  public static final int tvPopTitle = R.id.tvPopTitle;
  public static final int tvRight = R.id.tvRight;
  public static final int tvRightTwo = R.id.tvRightTwo;
  public static final int tvSure = R.id.tvSure;
  public static final int tvTitle = R.id.tvTitle;
  public static final int tvWorkNickName = R.id.tvWorkNickName;
  public static final int tvWorkPhone = R.id.tvWorkPhone;
  public static final int tv_title = R.id.tv_title;
  public static final int viewSpace = R.id.viewSpace;
  public static final int ivHome = R.id.ivHome;
  public static final int tvHome = R.id.tvHome;
  public static final int ivMessage = R.id.ivMessage;
  public static final int tvMessage = R.id.tvMessage;
  public static final int rlMessage = R.id.rlMessage;
  public static final int fvMe = R.id.fvMe;
  public static final int ivMine = R.id.ivMine;
  public static final int tvMine = R.id.tvMine;

  // home (issue 5)
  // /home
  // me (issue 6)
  // /me
  // me2 (issue 6)
  // /me2
  // message (issue 7)
  public static final int tvChatJobInfo = R.id.tvChatJobInfo;
  // /message
  // taskhome (issue 8)
  // /taskhome
  // taskscreens (issue 9)
  // /taskscreens
  // public (issue 10)
  // /public

  private Id() {}
}
