/*
 * Bundles a HomeCategory list and a ConfigurationResponse into one value; the constructor takes
 * the list first and stores both references as given.
 */
package com.ixronia.vod.data.model;

import java.util.List;

public class HomeCategory_Configurations {
    public ConfigurationResponse configurations;
    public List<HomeCategory> homeCategories;

    public HomeCategory_Configurations(List<HomeCategory> list, ConfigurationResponse configurationResponse) {
        this.homeCategories = list;
        this.configurations = configurationResponse;
    }
}
