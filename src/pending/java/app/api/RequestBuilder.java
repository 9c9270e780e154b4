/*
 * Extends RequestChain with one chaining method that takes two targets, a raw list of methods and
 * a tracker.
 */
package app.api;

import java.util.ArrayList;

import chain.RequestChain;

import id.Tracker;

import target.Target;

public interface RequestBuilder extends RequestChain {

    RequestBuilder withRequest(Target target, ArrayList methods, Target overrideTarget, Tracker tracker);

}
