/*
 * Base for the classes that map XML elements onto objects through one pull parser shared by an
 * element and all its children. Each subclass's parse starts on its element's start tag and must
 * stop on that element's end tag, which finish checks. Child objects are built by reflection and
 * parsed in place, so control moves depth-first through the document. A one-event pushback flag
 * lets the list helpers read one event past a run of siblings and hand it back to the caller's
 * next read. The value helpers turn text into durations, integers, positions and URIs, and the
 * static strict flag turns several logged problems into exceptions and enables spec-violation
 * logging.
 */
package com.brightcove.iab.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.iab.common.Extension;
import com.brightcove.iab.util.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class XppBase {

    public static final String TAG = "XppBase";
    private static final long UNSUPPORTED_POSITION = -2L;
    /**
     * Microseconds per unit; durations are computed in microseconds and scaled down by callers
     * such as validateDuration.
     */
    public static final long MILLIS_IN_MICROSECONDS = 1000L;
    public static final long SECOND_IN_MICROSECONDS = 1000000L;
    public static final long MINUTE_IN_MICROSECONDS = 60000000L;
    public static final long HOUR_IN_MICROSECONDS = 3600000000L;

    public final List<String> attributeNameList = new ArrayList<>();
    /**
     * Static, so one setting applies to every parser object in the process.
     */
    public static boolean strict;
    public final XmlPullParser xpp;
    public final List<String> requiredAttributeNameList = new ArrayList<>();
    /**
     * One-event pushback: when true, the next getNextElementEvent returns the parser's current
     * event instead of advancing. processInlineElementList sets it after reading one event past
     * its run of siblings.
     */
    private boolean hasEventAlready = false;
    /**
     * Per object: maps a union name to its member element names and whether each has been chosen.
     */
    private Map<String, Map<String, Boolean>> unionMaps = new HashMap<>();
    /**
     * Trimmed text from the latest getNextTextEvent, read back through getXppText.
     */
    private String textBuffer;

    public XppBase(XmlPullParser xpp) {

        this.xpp = xpp;
    }

    public static XmlPullParser getParser(String xml) throws XmlPullParserException {

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespace awareness on, getName returns local names without prefixes.
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(xml));
        return xpp;
    }

    private long parseFourPartDuration(Matcher matcher) {

        // The groups are hours, minutes, seconds and a digit-only fraction. For 01:02:03.500:
        // 3600000000 + 120000000 + 3000000 = 3723000000, plus 0.5 × 1E6 = 500000, giving
        // 3723500000.
        long durationUs = 0;
        durationUs += Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS;
        durationUs += Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS;
        durationUs += Long.parseLong(matcher.group(3)) * SECOND_IN_MICROSECONDS;
        // The "0." prefix turns the digit group into a fraction of a second whatever its length,
        // so .5 and .500 both add half a second. Digits beyond the sixth are dropped by the cast,
        // so .1234567 adds 123456.
        String fraction = "0." + matcher.group(4);
        double millis = 0;
        try {
            millis = Double.parseDouble(fraction);
        } catch (NumberFormatException e) {
            String msg = "Error parsing double:";
            Log.e(TAG, msg + fraction);
        }
        // 1E6 is for microseconds
        durationUs = (long) (millis * 1E6 + durationUs);
        return durationUs;
    }


    private long parseThreePartDuration(Matcher matcher) {

        // Example: 00:01:30 gives 60000000 + 30000000 = 90000000.
        long durationUs = 0;
        durationUs += Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS;
        durationUs += Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS;
        durationUs += Long.parseLong(matcher.group(3)) * SECOND_IN_MICROSECONDS;

        return durationUs;
    }

    private void processFieldValue(String name, String fieldName, Object value) throws XmlPullParserException {

        try {
            // The field is looked up only among those declared directly on the runtime subclass. A
            // field that already holds a value counts as a duplicate, a null value leaves the
            // field unchanged, and any failure surfaces as an XmlPullParserException.
            Field field = getClass().getDeclaredField(fieldName);
            Object fieldValue = field.get(this);
            if (fieldValue != null) {
                throwException(String.format("The attribute or element \"%s\" is already set.  Current value: %s.  This value: %s.", name, fieldValue, value));

            } else if (value != null) {
                field.set(this, value);
            }
        } catch (Exception e) {
            throwException(String.format("The field binding the attribute or element \"%s\" cannot be accessed or set.", name), e);
        }
    }

    public void checkRequiredAttributes(Map<String, String> attributeMap) throws XmlPullParserException {

        // Every key mapped to null counts as missing. For example, id and url mapped to null with
        // type set yields "Missing attributes: id, url.", in the map's iteration order.
        StringBuilder missingRequiredAttributes = new StringBuilder();
        ArrayList<String> missingList = new ArrayList<>();
        for (String key : attributeMap.keySet()) {
            String value = attributeMap.get(key);
            if (value == null) {
                missingList.add(key);
            }
        }
        for (String attributeName : missingList) {
            if (missingRequiredAttributes.length() == 0) {
                missingRequiredAttributes.append(attributeName);
            } else {
                missingRequiredAttributes.append(", ").append(attributeName);
            }
        }
        if (missingRequiredAttributes.length() > 0) {
            throwException(String.format("Missing attributes: %s.", missingRequiredAttributes.toString()));
        }
    }

    public void finish(String element) throws XmlPullParserException {

        // The next element event, which may be a pushed-back one, must be this element's end tag.
        int event = getNextElementEvent();
        finish(event, element);
    }

    public String getElement(String element, Object value) throws XmlPullParserException {

        String textValue = null;
        int event = -1;
        if (value != null) {
            throwException(String.format("Only a single <%s> element is allowed.", element));
        } else {
            // Gathers text, CDATA and entity tokens up to the next other token, which must be this
            // element's end tag for finish to pass. An empty element yields an empty string.
            event = getNextTextEvent();
            textValue = getXppText();
        }
        finish(event, element);
        return textValue;
    }

    /** A text-only element read as a boolean ("true" in any case is true). */
    public Boolean getElement(String element, Boolean value) throws XmlPullParserException {
        // The cast picks the String-returning overload; without it the call would resolve back to
        // this method. An empty element gives false.
        String text = getElement(element, (Object) value);
        return text == null ? null : Boolean.valueOf(text.trim());
    }

    /** A text-only element read as a whole number. */
    public Long getElement(String element, Long value) throws XmlPullParserException {
        // The cast picks the String overload. Text such as " 42 " gives 42, while text that is not
        // a whole number makes Long.valueOf throw NumberFormatException, which is unchecked and
        // not wrapped here.
        String text = getElement(element, (Object) value);
        return text == null ? null : Long.valueOf(text.trim());
    }

    public <T extends XppBase> T getElement(String element, Class<T> type) throws XmlPullParserException {

        return getElement(element, type, null);
    }

    public <T extends XppBase> T getElement(String element, Class<T> type, Object object)
            throws XmlPullParserException {

        T instance = null;
        // Extension values are exempt, so repeated Extension children replace the earlier one; any
        // other non-null value throws.
        if ((object != null) && !(object instanceof Extension)) {
            throwException(String.format("The element <%s> already has a value.", element));
        }
        try {
            // Every element class needs a public constructor that takes an XmlPullParser, since
            // getConstructor finds only public ones. The child shares this parser, so its parse
            // continues from the current start tag.
            instance = type.getConstructor(XmlPullParser.class).newInstance(xpp);
        } catch (Exception e) {
            throwException(String.format(
                    "Failed to get element <%s> due to a reflection error while creating the element object.",
                    element), e);
        }
        // Reached only with a non-null instance, because throwException always throws.
        instance.parse();
        return instance;
    }

    public <T extends XppBase> T getElementUnion(String union, String element, Class<T> type)
            throws XmlPullParserException {

        // The union must have been registered earlier on this object, or this throws. The element
        // is marked as chosen before its parsing starts.
        validateChoices(union, element);
        return getElement(element, type, null);
    }

    public String getElementName() {

        return null;
    }

    public int getNextElementEvent() throws XmlPullParserException {

        int result = -1;
        if (hasEventAlready) {
            result = xpp.getEventType();
            hasEventAlready = false;
        } else {
            try {
                do {
                    // Unlike nextToken, next folds CDATA and entities into TEXT and skips comments
                    // and processing instructions, so only start, end, text and end-of-document
                    // events reach the caller.
                    result = xpp.next();
                    // Only element events matter here, so TEXT events that consist
                    // only of whitespace are skipped.
                } while ((result == XmlPullParser.TEXT) && xpp.isWhitespace());
                // Text with content is not accepted where element events are expected.
                if (result == XmlPullParser.TEXT) {
                    throwException(String.format("Unexpected TEXT event encountered: %s", xpp.getPositionDescription()));
                }
            } catch (IOException e) {
                throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
            } catch (Exception e) {
                throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);
            }
        }
        return result;
    }

    public int getNextTextEvent() throws XmlPullParserException {

        int result = -1;
        // While not directly expressed in code, it is noted here that very simple XML is needed
        // in order for this code to work properly.  For example, this function will return
        // things like entity info and will treat the start or end of CDATA sections as string
        // literals.
        StringBuilder textBuffer = new StringBuilder();
        try {
            result = xpp.nextToken();
            // The loop stops at the first other token, such as an end tag, a start tag or a
            // comment, and returns it. Callers hand that event to finish, so a comment inside a
            // text element makes that element fail to end properly.
            while ((result == XmlPullParser.TEXT) || (result == XmlPullParser.CDSECT) || (result == XmlPullParser.ENTITY_REF)) {
                switch (result) {
                    case XmlPullParser.ENTITY_REF:
                        // ENTITY_REF results are weird, so you may not get back the text you think
                        // you will get back.
                        String name = xpp.getName();
                        // First try the text of the entity reference.
                        String entityRefText = xpp.getText();
                        if ((entityRefText == null) || entityRefText.isEmpty()) {
                            // If there is no text, use the entity name and hope for the best.
                            textBuffer.append(name);
                        } else {
                            textBuffer.append(entityRefText);
                        }
                        break;

                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                        textBuffer.append(xpp.getText());
                        break;

                    default:
                        break;
                }
                result = xpp.nextToken();
            }
        } catch (IOException e) {
            throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
        } catch (Exception e) {
            throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);
        } finally {
            // Runs even when reading fails, so the field holds the trimmed text gathered before
            // the error.
            this.textBuffer = textBuffer.toString().trim();
        }
        return result;
    }

    public String getXppText() {

        return textBuffer;
    }

    public void logSpecViolation(String message) {

        // Outside strict mode, spec violations pass silently.
        if (strict) {
            Log.w(TAG, String.format("A VAST (3.0, IAB document: vast3_draft.xsd) " +
                    "spec violation occurred: %s for %s", message, xpp.getPositionDescription()));
        }
    }

    public void parse() throws XmlPullParserException {

        // Subclasses override this; an element class that does not makes getElement fail with this
        // message.
        throwException("Unsupported.");
    }

    public <T extends XppBase> void processInlineElementList(String elementName, Class<T> type, List<T> list)
            throws XmlPullParserException {

        // Starts from the current event rather than reading a new one, so the caller must already
        // be on the first matching start tag. The pushback flag keeps the first non-matching event
        // for the caller. It is set even when the loop never runs, in which case the current event
        // is replayed.
        int event = xpp.getEventType();
        while ((event == XmlPullParser.START_TAG) && xpp.getName().equals(elementName)) {
            list.add(getElement(elementName, type));
            event = getNextElementEvent();
        }
        hasEventAlready = true;
    }

    public void processUnexpectedAttribute(String attributeName) throws XmlPullParserException {

        String message = String.format("Unexpected attribute name encountered: %s.", attributeName);
        Log.w(TAG, message);
        if (strict) {
            throwException(message);
        }
    }

    /**
     * Strict mode throws before skipping. Otherwise events are skipped up to the first end tag
     * with this name, and read errors along the way are logged while skipping continues. Skipping
     * also stops at the end of the document or at a read error that makes no progress.
     */
    public void processUnexpectedElement(String elementName) throws XmlPullParserException {

        String message = String.format("Unexpected element encountered: %s.", elementName);
        Log.w(TAG, message);
        if (strict) {
            throwException(message);
        }
        int event = -1;
        // noinspection ConstantConditions
        while (!((event == XmlPullParser.END_TAG) && elementName.equals(xpp.getName()))
                && (event != XmlPullParser.END_DOCUMENT)) {
            // The position is taken before each read, so a failed read that moved forward can be
            // told apart from one that did not. For <Foo>hello</Foo>, the text throws, but the
            // parser has moved past it, so the error is logged and the next read finds the Foo end
            // tag. A nested element with the same name ends the skip at its own end tag.
            int line = xpp.getLineNumber();
            int column = xpp.getColumnNumber();
            try {
                event = getNextElementEvent();
            } catch (XmlPullParserException e) {
                Log.w(TAG, "Error while processing Unexpected element.", e);
                if ((line == xpp.getLineNumber()) && (column == xpp.getColumnNumber())) {
                    break;
                }
            }
        }
    }

    public <T extends XppBase> void processWrappedElementList(String containerName, String elementName,
                                                              Class<T> type, List<T> list)
            throws XmlPullParserException {

        // Reads the container's first child. An empty container returns its own end tag, which
        // matches neither branch, so nothing is added and the container is consumed. After a run
        // of items, finish receives the pushed-back event, which must be the container's end tag;
        // any other sibling after the items throws.
        int event = getNextElementEvent();
        if ((event == XmlPullParser.START_TAG) && xpp.getName().equals(elementName)) {
            processInlineElementList(elementName, type, list);
            finish(containerName);
        } else if ((event == XmlPullParser.START_TAG) && !xpp.getName().equals(elementName)) {
            throwException(String.format("Expected <%s> elements.", elementName));
        }
    }

    public void registerUnionElements(String union, String... elements) {

        // Created lazily for each union. Listed elements are reset to unchosen, but keys added
        // earlier by validateChoices keep their state.
        Map<String, Boolean> unionMap = unionMaps.get(union);
        if (unionMap == null) {
            unionMap = new HashMap<>();
            unionMaps.put(union, unionMap);
        }
        for (String element : elements) {
            unionMap.put(element, false);
        }
    }

    public void throwException(String message) throws XmlPullParserException {

        throwException(message, null);
    }

    public void throwRequiredAttributeException(String attributeName) throws XmlPullParserException {

        throwException(String.format("Missing attribute: <%s>.", attributeName));
    }

    public void throwRequiredElementException(String elementName) throws XmlPullParserException {

        throwException(String.format("Missing element: <%s>.", elementName));
    }

    public void validateChoices(String union, String element)
            throws XmlPullParserException {

        Map<String, Boolean> unionMap = unionMaps.get(union);
        if (unionMap == null) {
            throwException(String.format("Element <%s> is not part of a registered union.", element));
        }
        // Any member already chosen throws, so each object allows one choice per union. The chosen
        // element is marked even if it was not among the registered names.
        for (String unionElementName : unionMap.keySet()) {
            boolean valueSet = unionMap.get(unionElementName);
            if (valueSet) {
                throwException(String.format(
                        "A choice has already been made for: <%s> while attempting to choose <%s>.",
                        unionElementName, element));
            }
        }
        unionMap.put(element, true);
    }

    public int validateDuration(String element, String attribute, String text) throws XmlPullParserException {

        // Converts microseconds to milliseconds by integer division, which truncates toward zero:
        // 01:02:03.500 gives 3723500, the -1 unreadable marker becomes 0, and a 25% offset also
        // becomes 0. Two-digit fields keep the value below 363000000 ms, so the int cast does not
        // overflow.
        return (int) (validateDurationUs(element, attribute, text) / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Required formats are HH:MM:SS or HH:MM:SS.mmm.
     */
    public long validateDurationUs(String element, String attribute, String text)
            throws XmlPullParserException {

        // Patterns are tried from strictest to loosest. Minutes and seconds are not range checked,
        // so 00:75:00 reads as 75 minutes.
        Matcher m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(text);
        long durationUs;
        if (m.matches()) {
            durationUs = parseThreePartDuration(m);
        } else {
            m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})").matcher(text);
            if (m.matches()) {
                durationUs = parseFourPartDuration(m);
            } else {
                // The format is HH:MM:SS followed by a fraction of any length.
                m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d+)").matcher(text);
                if (m.matches()) {
                    durationUs = parseFourPartDuration(m);
                    logSpecViolation(String.format(
                            "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                            element, attribute, text));
                } else {
                    // Read the value partly if it begins with HH:MM:SS.
                    m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(text);
                    // lookingAt needs only a prefix match, so 00:00:05.5s reads as 5 seconds with
                    // the fraction dropped.
                    if (m.lookingAt()) {
                        durationUs = parseThreePartDuration(m);

                        logSpecViolation(String.format(
                                "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                                element, attribute, text));
                    } else {
                        // Offset pattern.
                        m = Pattern.compile("(\\d{1,2})%").matcher(text);
                        // One or two digits followed by a percent sign. The number itself is
                        // returned, not a time, so 25% gives 25, and 100% is unreadable.
                        if (m.matches()) {
                            durationUs = Long.parseLong(m.group(1));
                        } else {
                            durationUs = -1;
                        }
                    }
                }
            }
        }
        // -1 marks an unreadable value. It is logged in every mode and thrown only in strict mode.
        if (durationUs == -1) {
            String message = String.format("Invalid (unreadable format) duration found for <%s>, item: '%s' with value: %s.", element, attribute, text);
            Log.w(TAG, message);
            if (strict) {
                throwException(message);
            }
        }
        return durationUs;
    }

    public int validateInt(String element, String attribute, String text, boolean required, int fieldValue) throws XmlPullParserException {

        int value;
        try {
            // Outcomes: a parsed value; a throw when required text is bad or null; -1 with a
            // spec-violation log for optional bad text; fieldValue for optional null text. For
            // example, optional null with fieldValue 30 gives 30, and optional "abc" gives -1.
            value = Integer.parseInt(text);
        } catch (Exception e) {
            value = -1;
            if (required) {
                throwException(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.",
                        "required", attribute, element, text));
            } else {
                if (text != null) {
                    logSpecViolation(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.",
                            "optional", attribute, element, text));
                } else {
                    value = fieldValue;
                }
            }
        }
        return value;
    }

    public int validateInt(String element, String attribute, String text, boolean required)
            throws XmlPullParserException {

        // Optional null text gives -1 here, since -1 is the default passed on.
        return validateInt(element, attribute, text, required, -1);
    }

    /**
     * It needs to be a valid position within the video. "start","end", "before", "after",
     * "allCtrAble" are not allowed.
     *
     * @param text
     * @return The value of position or UNSUPPORTED_POSITION
     */
    public long validatePosition(String text) {

        long position = UNSUPPORTED_POSITION;
        // Examples: "#12" gives 12 and "#-5" gives -5, while "#", "12" and "#abc" give
        // UNSUPPORTED_POSITION.
        if (text != null && text.length() > 1 && text.startsWith("#")) {
            text = text.substring(1);
            try {
                position = Long.valueOf(text);
            } catch (NumberFormatException e) {
                // nothing to do here.
            }
        }
        return position;
    }

    public void validateType(String element, Enum enumValue) {

        // Matches by constant name, so any enum with an UNSUPPORTED constant works; the message is
        // written only in strict mode.
        if (enumValue.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid element union.", element));
        }
    }

    public void validateType(String element, Enum enumValue, String literal) {

        if (enumValue.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid type literal: %s.", element, literal));
        }
    }

    public URI validateUri(String element, String uriString) {

        URI result = null;
        try {
            // Unparsable text, null included, yields null, and the error is logged only in strict
            // mode.
            result = new URI(uriString);
        } catch (Exception e) {
            logSpecViolation(String.format("Element <%s> contains invalid URI text: %s.  The error is: %s", element,
                    uriString, e.getMessage()));
        }
        return result;
    }

    public void finish(int event, String elementName) throws XmlPullParserException {

        // Both the event type and the name must match. Callers pass whatever event they last read,
        // whether freshly read or pushed back.
        if (event != XmlPullParser.END_TAG) {
            throwException(String.format("Invalid <%s> element: did not end properly.", elementName));
        } else {
            String finishName = xpp.getName();
            if (!finishName.equals(elementName)) {
                throwException(String.format("Invalid <%s> element: did not end properly.  " +
                        "Ends the \"%s\" element.", elementName, finishName));
            }
        }
    }

    public void throwException(String message, Exception cause) throws XmlPullParserException {

        int event = xpp.getEventType();
        // Appends the current event's type name, for example "Missing element: <X>.  Event is:
        // END_TAG.", and the exception carries the parser's position.
        message = String.format("%s  Event is: %s.", message, XmlPullParser.TYPES[event]);
        throw new XmlPullParserException(message, xpp, cause);
    }

    @NonNull
    public <T> T verifyNotNullOrDefault(T value, @NonNull T defaultValue) {

        Utils.requireNonNull(defaultValue);
        return value != null ? value : defaultValue;
    }

}
