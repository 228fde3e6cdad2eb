package model;

/**
 * The twenty server links fetched from servers.json; its JSON keys are the field names.
 */
public class ServerLinks {
    public String timeMovies, topCinema, coolCima, dramaSlayer, seeDrama, weyak, dramaWorld, fasel,
            eisk, witcher, animHq, appsAnime, aflaam, wecima, anime3rb, movizHome, ifushaar,
            animeSlayer, animeWitcher, arabicToons;
}
