package com.torlavio.sdk.gg;

/**
 * The game's ad listener, kept by the ad plug-in.
 */
public interface IAdListener
{
}
