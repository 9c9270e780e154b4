package com.brightcove.iab.vast;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * This class represents a VAST element that is not supported directly by the parser,
 * e.g. a custom element under an Extension.
 */
public class VASTElement {
    private String name;
    private Map<String, String> attributes;
    /** expected type of content is either <code>String</code> or <code>List</code>. */
    private Object content;

    /**
     * Constructs an instance of type {@code VASTElement} where all parameters
     * must not be null and the {@code content} parameter must be either a String
     * or a List.
     *
     * @param name elements name
     * @param attributes key, value pairs
     * @param content content of the element
     * @throws IllegalStateException when content is not either a String or a List
     */
    public VASTElement(@NonNull String name, @NonNull Map<String, String> attributes, @NonNull Object content) {
        // Null content fails both instanceof tests, so it also throws IllegalStateException
        // instead of being stored. Only content is checked at runtime.
        if (!(content instanceof String) && !(content instanceof List)) {
            throw new IllegalStateException("The content parameter must be either a String or a List");
        }
        this.name = name;
        // The map is stored as passed, so later changes made by the caller show through
        // getAttributes().
        this.attributes = attributes;
        this.content = content;
    }

    @NonNull
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @NonNull
    public Object getContent() {
        return content;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
