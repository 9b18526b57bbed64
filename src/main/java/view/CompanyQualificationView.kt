package view

interface CompanyQualificationView : BaseView {
    fun showImages(strList: MutableList<String>)
}
