package lib.page.core

/**
 * EventBus message about the category guide on the learning card: "category_show" when the main
 * screen is ready to show it, "category_clicked" when the user has opened the categories.
 */
class GuideEvent(val action: String)
