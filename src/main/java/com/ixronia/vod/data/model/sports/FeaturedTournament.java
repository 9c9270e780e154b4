package com.ixronia.vod.data.model.sports;

import java.io.Serializable;

/** One entry of the sports landing's "featured_tournaments" list. */
public class FeaturedTournament implements Serializable
{
}
