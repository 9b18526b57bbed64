package invitationpresenter

import base.BasePresenter

/** The invitation rules screen's presenter; the rules page asks nothing of it. */
class InvitationPresenter : BasePresenter<Any>()
