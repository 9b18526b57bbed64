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
  public static final int llWorkEmptyView = R.id.llWorkEmptyView;
  public static final int tvTipText = R.id.tvTipText;
  public static final int tvJobDetailContent = R.id.tvJobDetailContent;
  public static final int tvJobPublisher = R.id.tvJobPublisher;
  public static final int tvJobSignUp = R.id.tvJobSignUp;
  public static final int tvFraudPreventionTips = R.id.tvFraudPreventionTips;
  public static final int tvPostJobCollect = R.id.tvPostJobCollect;
  public static final int tvPostJobReport = R.id.tvPostJobReport;
  public static final int llSignUpJob = R.id.llSignUpJob;
  public static final int llJobGoHome = R.id.llJobGoHome;
  public static final int rvTagList = R.id.rvTagList;
  public static final int editCode = R.id.editCode;
  public static final int butSendCode = R.id.butSendCode;
  public static final int butLogin = R.id.butLogin;
  // /home
  // me (issue 6)
  public static final int taskAccountMoney = R.id.taskAccountMoney;
  public static final int butRecharge = R.id.butRecharge;
  public static final int tvUseInfoBase = R.id.tvUseInfoBase;
  public static final int tvWorkEmail = R.id.tvWorkEmail;
  public static final int tvAddResumeEdu = R.id.tvAddResumeEdu;
  public static final int tvResumeEduContent = R.id.tvResumeEduContent;
  public static final int tvWorkExperience = R.id.tvWorkExperience;
  public static final int tvExperienceContent = R.id.tvExperienceContent;
  public static final int tvExpectExperience = R.id.tvExpectExperience;
  public static final int tvExpectExperienceContent = R.id.tvExpectExperienceContent;
  public static final int tvSkillExperience = R.id.tvSkillExperience;
  public static final int tvSkillExperienceContent = R.id.tvSkillExperienceContent;
  public static final int tvSelfExperience = R.id.tvSelfExperience;
  public static final int tvSelfExperienceContent = R.id.tvSelfExperienceContent;
  public static final int tvEditUseInfo = R.id.tvEditUseInfo;
  public static final int editName = R.id.editName;
  public static final int rgSex = R.id.rgSex;
  public static final int rbMan = R.id.rbMan;
  public static final int rbWoman = R.id.rbWoman;
  public static final int tvBirthday = R.id.tvBirthday;
  public static final int editHeight = R.id.editHeight;
  public static final int rgEduStatus = R.id.rgEduStatus;
  public static final int rbStudying = R.id.rbStudying;
  public static final int rbGraduated = R.id.rbGraduated;
  public static final int spMaxEdu = R.id.spMaxEdu;
  public static final int editEmail = R.id.editEmail;
  public static final int editQq = R.id.editQq;
  public static final int editWx = R.id.editWx;
  public static final int butSave = R.id.butSave;
  public static final int refresh = R.id.refresh;
  public static final int lv = R.id.lv;
  public static final int frame_loading = R.id.frame_loading;
  // /me
  // me2 (issue 6)
  public static final int ivInfoHead = R.id.ivInfoHead;
  public static final int editEnterpriseName = R.id.editEnterpriseName;
  public static final int editEnterprisePhone = R.id.editEnterprisePhone;
  public static final int editEnterpriseWX = R.id.editEnterpriseWX;
  public static final int llIndustryChoice = R.id.llIndustryChoice;
  public static final int tvIndustryChoice = R.id.tvIndustryChoice;
  public static final int llWorkScale = R.id.llWorkScale;
  public static final int tvWorkScale = R.id.tvWorkScale;
  public static final int flImageYYZZ = R.id.flImageYYZZ;
  public static final int ivYYZZImageCer = R.id.ivYYZZImageCer;
  public static final int flImageOtherCer = R.id.flImageOtherCer;
  public static final int ivOtherCerImage = R.id.ivOtherCerImage;
  public static final int editEnterpriseContent = R.id.editEnterpriseContent;
  public static final int butLoginOut = R.id.butLoginOut;
  public static final int llUserProtocol = R.id.llUserProtocol;
  public static final int llUserCancelAccount = R.id.llUserCancelAccount;
  public static final int llCompanyQualification = R.id.llCompanyQualification;
  public static final int webUrl = R.id.webUrl;
  public static final int llTabs = R.id.llTabs;
  public static final int flContainer = R.id.flContainer;
  public static final int editJobTitle = R.id.editJobTitle;
  public static final int flTags = R.id.flTags;
  public static final int editJobPrice = R.id.editJobPrice;
  public static final int llJobUnit = R.id.llJobUnit;
  public static final int editConcatName = R.id.editConcatName;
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
