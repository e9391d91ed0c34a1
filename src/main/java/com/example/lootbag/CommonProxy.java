/*
 * Proxy base whose preInit and init hooks are empty.
 */
package com.example.lootbag;

public class CommonProxy {

    public void preInit() {
    }

    public void init() {
    }
}
