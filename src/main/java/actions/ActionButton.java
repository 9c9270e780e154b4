package actions;

/** One button of a content's action row (ActionsDetails.getActionButtons). */
public class ActionButton {
}
