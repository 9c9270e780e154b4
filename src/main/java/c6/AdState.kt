package c6

/** Which interactive ad layer, if any, is shown. */
sealed class AdState

/** No ad has been shown yet. */
object IdleState : AdState()

/** The ad was stopped or dismissed. */
object HiddenState : AdState()

/** A layer is shown, drawn with one of the templates. */
data class ShowingState(val layer: TemplateUi) : AdState()

/** A layer's ui model under the template that draws it; model is the layer's InteractiveAdsUiModel. */
sealed class TemplateUi {
    abstract val model: Any
}

data class Temp1Ui(override val model: Any) : TemplateUi()
data class Temp2Ui(override val model: Any) : TemplateUi()
data class Temp3Ui(override val model: Any) : TemplateUi()
data class Temp4Ui(override val model: Any) : TemplateUi()
data class Temp5Ui(override val model: Any) : TemplateUi()
