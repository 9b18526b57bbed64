package view

interface CompanyQualificationView : BaseView {
    fun showImages(imageUrls: MutableList<String>)
}
