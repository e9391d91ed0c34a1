/*
 * Client proxy that adds nothing to CommonProxy's empty hooks.
 */
package com.example.lootbag;

public class ClientProxy extends CommonProxy {
}
