// Stand-in for Minecraft's RenderPipeline: a name only.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
