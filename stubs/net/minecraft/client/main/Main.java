// Stand-in for Minecraft's client entry class: a console client.
package net.minecraft.client.main;

import java.io.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.minecraft.*;

public class Main {
    /**
     * Runs a console loop over stdin and prints the shift state after every line, where
     * Minecraft's Main starts the game.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.split(" ");
            try {
                switch (line.startsWith("/") ? "/" : w.length > 2 ? w[0] : line) {
                    case "/" -> ClientCommandManager.getActiveDispatcher().execute(line.substring(1), new FabricClientCommandSource());
                    case "set" -> client.field_1687.put(pos(w), new class_2680(class_2246.byId(w[4])));
                    case "mine" -> client.field_1761.method_2910(pos(w), class_2350.field_11036);
                    case "continue" -> client.field_1761.method_2902(pos(w), class_2350.field_11036);
                    case "stop" -> client.field_1761.method_2925();
                    case "shift down", "shift up" -> client.field_1690.field_1832.method_23481(line.equals("shift down"));
                    default -> throw new IllegalArgumentException("unknown line");
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
            System.out.println("shift: " + client.field_1724.method_5715());
        }
    }

    private static class_2338 pos(String[] w) { return new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); }
}
